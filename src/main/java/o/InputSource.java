/*
 * Wraps an int code naming an input source, where 1 means touch and 2 means keyboard. Equality and
 * hashing depend only on that int. The static helpers take the raw int so callers can describe or
 * compare codes without building a wrapper. of() accepts any int without checking it, and
 * Companion gives access to the two known codes.
 */
package o;

@remoteWarnings
public final class InputSource {
    public static final Companion Companion = new Companion((byte) 0);
    private static final int TOUCH = identity(1);
    private static final int KEYBOARD = identity(2);
    private final int value;

    private InputSource(int i) {
        this.value = i;
    }

    @Override
    public String toString() {
        return describe(this.value);
    }

    /**
     * For example, describe(2) returns "Keyboard", and an unknown code such as 5 returns "Error".
     */
    public static String describe(int i) {
        return equalsInt(i, TOUCH) ? "Touch" : equalsInt(i, KEYBOARD) ? "Keyboard" : "Error";
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return hash(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        return equalsObject(this.value, obj);
    }

    public static int hash(int i) {
        return Integer.hashCode(i);
    }

    public static final boolean equalsInt(int i, int i2) {
        return i == i2;
    }

    /**
     * The instanceof check is false for null and for other types, so those never compare equal.
     */
    public static boolean equalsObject(int i, Object obj) {
        return (obj instanceof InputSource) && i == ((InputSource) obj).getValue();
    }

    public static int identity(int i) {
        return i;
    }

    public static final InputSource of(int i) {
        return new InputSource(i);
    }

    public static final int getTouch() {
        return TOUCH;
    }

    public static final int getKeyboard() {
        return KEYBOARD;
    }

    public static final class Companion {
        private Companion() {
        }

        public final int touch() {
            return InputSource.getTouch();
        }

        public final int keyboard() {
            return InputSource.getKeyboard();
        }

        /**
         * Delegates to the private constructor, and the byte is ignored.
         */
        public Companion(byte b) {
            this();
        }
    }
}
