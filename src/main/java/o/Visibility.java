/*
 * Wraps a visibility name string. Only the visible instance is stored, and it is shared through
 * getVisible or the Companion.
 */
package o;

public final class Visibility {
    public static final Companion Companion = new Companion((byte) 0);
    private static final Visibility VISIBLE = new Visibility("visible");
    private final String value;

    public final String getValue() {
        return value;
    }

    /**
     * Instances compare by identity, since no equals is defined here.
     */
    public Visibility(String str) {
        this.value = str;
    }

    public static final Visibility getVisible() {
        return VISIBLE;
    }

    static {
        new Visibility("invisible");
        new Visibility("gone");
    }

    public static final class Companion {

        public final Visibility getVisible() {
            return Visibility.getVisible();
        }

        private Companion() {
        }

        /**
         * The byte is ignored; this only reaches the private constructor.
         */
        public Companion(byte b) {
            this();
        }
    }
}
