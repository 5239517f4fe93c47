/*
 * Each constant carries a fixed suite string, which toString returns instead of the constant name;
 * for example, AUTH_SIGN prints AUTH:HOTP:SHA1:6:SIGN.
 */
package o;

public enum OnfidoPresenterInitializerInitializerResultError {
    EVENT("EVENT:HOTP:SHA1:6"),
    AUTH("AUTH:HOTP:SHA1:6"),
    AUTH_SIGN("AUTH:HOTP:SHA1:6:SIGN"),
    OCRA_6_6("OCRA-1:HOTP-SHA1-6:QN06"),
    OCRA_8_6("OCRA-1:HOTP-SHA1-6:QN08"),
    OCRA_6_8("OCRA-1:HOTP-SHA1-8:QN06"),
    OCRA_8_8("OCRA-1:HOTP-SHA1-8:QN08"),
    OCRA_40_6("OCRA-1:HOTP-SHA1-6:QH40"),
    OCRA_40_8("OCRA-1:HOTP-SHA1-8:QH40");

    /**
     * name() still returns the constant identifier, e.g. AUTH_SIGN; only toString uses this field.
     */
    private final String name;

    @Override
    public String toString() {
        return this.name;
    }

    private OnfidoPresenterInitializerInitializerResultError(String name) {
        this.name = name;
    }
}
