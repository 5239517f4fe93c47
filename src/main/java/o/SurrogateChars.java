/*
 * Tells whether two chars, in that order, form a UTF-16 high-then-low surrogate pair.
 */
package o;

public final class SurrogateChars {
    private static final boolean isPair(char high, char low) {
        return Character.isHighSurrogate(high) && Character.isLowSurrogate(low);
    }

    public static final boolean isSurrogatePair(char high, char low) {
        return isPair(high, low);
    }
}
