/*
 * Wraps an int level and names it: 0 None, 1 Low, 2 Medium, 3 High. Static helpers take the raw
 * int, and the instance methods apply them to value. equals and hashCode both use only that int.
 * The Companion exposes the None and Low constants.
 */
package o;

@remoteWarnings
public final class toAssertPasskeyResponse {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * of returns its argument unchanged, so these constants are plainly 3, 1, 2 and 0.
     */
    private static final int HIGH = of(3);
    private static final int LOW = of(1);
    private static final int MEDIUM = of(2);
    private static final int NONE = of(0);
    private int value;

    public static int of(int i) {
        return i;
    }

    public final int getValue() {
        return this.value;
    }

    public static int hashCodeOf(int i) {
        return Integer.hashCode(i);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return hashCodeOf(this.value);
    }

    public static boolean valueEquals(int i, Object obj) {
        // True only for another instance holding the same int; a bare Integer 2 does not equal a
        // wrapper of 2.
        return (obj instanceof toAssertPasskeyResponse) && i == ((toAssertPasskeyResponse) obj).getValue();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return valueEquals(this.value, obj);
    }

    /**
     * Checks each known level in turn; for example 2 gives "Medium", and 7 or -1 falls through to
     * "Unknown".
     */
    public static String toName(int i) {
        if (isEqual(i, NONE)) {
            return "None";
        }
        if (isEqual(i, LOW)) {
            return "Low";
        }
        if (isEqual(i, MEDIUM)) {
            return "Medium";
        }
        return isEqual(i, HIGH) ? "High" : "Unknown";
    }

    @Override // java.lang.Object
    public String toString() {
        return toName(this.value);
    }

    public static final int getNone() {
        return NONE;
    }

    public static final int getLow() {
        return LOW;
    }

    public static final boolean isEqual(int i, int i2) {
        return i == i2;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        public final int getNone() {
            return toAssertPasskeyResponse.getNone();
        }

        public final int getLow() {
            return toAssertPasskeyResponse.getLow();
        }
    }
}
