/*
 * Locale lookups, implemented by IcuCompatImpl through reflection and by IcuCompatStub with fixed
 * results.
 */
package unnamed;

interface IcuCompat {
    String getScript(String locale);

    String addLikelySubtags(String locale);
}
