/*
 * Three payment types, each with a string value: empty for RCA, and the constant's name plus an
 * underscore for the other two.
 */
package o;

public enum PaymentType {
    RCA(""),
    INVOICE("INVOICE_"),
    PREPAY("PREPAY_");

    public static final Defaults Companion = new Defaults((byte) 0);
    private final String value;

    PaymentType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Defaults {
        /**
         * The byte argument is ignored; this constructor only forwards to the private one.
         */
        public Defaults(byte b) {
            this();
        }

        private Defaults() {
        }
    }
}
