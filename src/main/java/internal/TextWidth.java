/*
 * Orders each width before its standalone form; clearing ordinal bit 0 gives the base.
 */
package internal;

public enum TextWidth {
    FULL,
    FULL_STANDALONE,
    SHORT,
    SHORT_STANDALONE,
    NARROW,
    NARROW_STANDALONE;

    public TextWidth toNonStandalone() {
        return values()[ordinal() & -2];
    }
}
