/*
 * Closed set of two singleton states, Primary and Secondary. Each is reached through its INSTANCE
 * field, and the states can be compared by identity.
 */
package internal;

public abstract class ChoiceState extends StateBase {
    private ChoiceState() {
        super((byte) 0);
    }

    /**
     * The byte argument is ignored. The constructor only delegates to the private one, which gives
     * the subclasses a reachable super constructor.
     */
    public ChoiceState(byte b) {
        this();
    }

    public static final class Secondary extends ChoiceState {
        public static final Secondary INSTANCE = new Secondary();

        private Secondary() {
            super((byte) 0);
        }
    }

    public static final class Primary extends ChoiceState {
        public static final Primary INSTANCE = new Primary();

        private Primary() {
            super((byte) 0);
        }
    }
}
