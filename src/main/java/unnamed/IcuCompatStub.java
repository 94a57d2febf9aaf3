/*
 * Does no lookup: no script is found and the locale comes back unchanged.
 */
package unnamed;

class IcuCompatStub implements IcuCompat {
    @Override
    public String getScript(String locale) {
        return null;
    }

    @Override
    public String addLikelySubtags(String locale) {
        return locale;
    }
}
