package o;

/**
 * The kinds of haptic feedback, as the int values that Compose's HapticFeedbackType wraps: long
 * press is 0 and text handle move is 9.
 */
public final class HapticKind {
    public static final Companion Companion = new Companion();

    private static final int LONG_PRESS = 0;
    private static final int TEXT_HANDLE_MOVE = 9;

    private HapticKind() {
    }

    public static boolean matches(int kind, int other) {
        return kind == other;
    }

    public static final class Companion {
        private Companion() {
        }

        public int longPress() {
            return LONG_PRESS;
        }

        public int textHandleMove() {
            return TEXT_HANDLE_MOVE;
        }
    }
}
