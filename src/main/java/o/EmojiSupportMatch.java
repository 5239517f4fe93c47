/*
 * Helpers that treat an emoji matching mode as a bare int code, so equality, hashing and text
 * conversion work on the code alone with no wrapper object.
 */
package o;

/**
 * The emoji matching modes of a paragraph style, held as int codes (as Compose's EmojiSupportMatch value class):
 * 0 Default, 1 None, 2 All.
 */
public final class EmojiSupportMatch {
    public static final int DEFAULT = 0;
    public static final int NONE = 1;
    public static final int ALL = 2;

    public static final Companion companion = new Companion();

    private EmojiSupportMatch() {
    }

    public static boolean areEqual(int first, int second) {
        return first == second;
    }

    public static int hashCodeOf(int value) {
        return Integer.hashCode(value);
    }

    public static String toStringOf(int value) {
        if (value == DEFAULT) {
            return "EmojiSupportMatch.Default";
        }
        if (value == NONE) {
            return "EmojiSupportMatch.None";
        }
        if (value == ALL) {
            return "EmojiSupportMatch.All";
        }
        // Codes outside 0 to 2 do not throw; a code of 5, for example, prints as Invalid(value=5).
        return "Invalid(value=" + value + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The companion's default is code 0.
         */
        public final int getDefault() {
            return DEFAULT;
        }
    }
}
