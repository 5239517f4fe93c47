/*
 * Enumerates regex option flags, each carrying an int value; the one-argument constructor sets the
 * mask equal to the value, so mask and value match for every constant.
 */
package common;

public enum RegexFlag {
    IGNORE_CASE(2),
    MULTILINE(8),
    LITERAL(16),
    UNIX_LINES(1),
    COMMENTS(4),
    DOT_MATCHES_ALL(32),
    CANON_EQ(128);
    
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int mask;
    private final int value;

    private RegexFlag(int value) {
        this(value, value);
    }

    private RegexFlag(int value, int mask) {
        this.value = value;
        this.mask = mask;
    }

    public final int getValue() {
        return this.value;
    }
}
