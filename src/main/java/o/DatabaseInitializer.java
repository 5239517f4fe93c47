/*
 * Implements Delegate with no members of its own; loading the class only builds and discards one
 * Trigger.
 */
package o;

public final class DatabaseInitializer implements Delegate {

    public static final class Trigger {
        private Trigger() {
        }

        public Trigger(byte b) {
            this();
        }
    }

    static {
        new Trigger((byte) 0);
    }
}
