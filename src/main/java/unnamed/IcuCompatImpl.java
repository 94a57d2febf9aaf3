/*
 * Implements both lookups by delegating to IcuReflection, which returns null or the input locale
 * when reflection fails.
 */
package unnamed;

class IcuCompatImpl implements IcuCompat {
    @Override
    public String getScript(String locale) {
        return IcuReflection.getScript(locale);
    }

    @Override
    public String addLikelySubtags(String locale) {
        return IcuReflection.addLikelySubtags(locale);
    }
}
