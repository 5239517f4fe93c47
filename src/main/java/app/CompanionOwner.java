/*
 * Holds a Companion nested class; class initialization builds one instance and discards it.
 */
package app;

public final class CompanionOwner {

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    static {
        new Companion((byte) 0);
    }
}
