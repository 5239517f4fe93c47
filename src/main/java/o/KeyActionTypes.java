package o;

/**
 * The types of a key event, as ints: unknown, key up and key down. {@link KeyEventActions} reads the type of an
 * Android key event.
 */
public final class KeyActionTypes {
    public static final int UNKNOWN = 0;
    public static final int KEY_UP = 1;
    public static final int KEY_DOWN = 2;

    public static final Types companion = new Types();

    private KeyActionTypes() {
    }

    /** Whether the two types are the same. */
    public static boolean matches(int type, int other) {
        return type == other;
    }

    /** Named access to the types. */
    public static final class Types {
        Types() {
        }

        /** The type on which a key press acts: the release of the key. */
        public int triggerType() {
            return KEY_UP;
        }
    }
}
