/*
 * Scans a date pattern once and records the first day, month and year letters in the order they
 * appear, skipping quoted text and rejecting any other letter except G.
 */
package o;

public final class PatternParser {
    /** Returns the order in which day, month and year appear in a date pattern. */
    public static char[] parse(String str) {
        char[] order = new char[3];
        int count = 0;
        boolean hasDay = false;
        boolean hasMonth = false;
        boolean hasYear = false;
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            // Only d, L, M and y are recorded; G is ignored, and any other ASCII letter throws.
            if (charAt != 'd' && charAt != 'L' && charAt != 'M' && charAt != 'y') {
                if (charAt != 'G') {
                    if ((charAt >= 'a' && charAt <= 'z') || (charAt >= 'A' && charAt <= 'Z')) {
                        throw new IllegalArgumentException(new StringBuilder("Bad pattern character '").append(charAt).append("' in ").append(str).toString());
                    }
                    if (charAt == '\'') {
                        // a doubled quote stands for a literal quote
                        if (i < str.length() - 1 && str.charAt(i + 1) == '\'') {
                            i++;
                            continue;
                        }
                        // Quoted text is skipped up to its closing quote, and an unterminated
                        // quote throws.
                        int closing = str.indexOf('\'', i + 1);
                        if (closing == -1) {
                            throw new IllegalArgumentException("Bad quoting in ".concat(String.valueOf(str)));
                        }
                        i = closing;
                    }
                }
            } else if (charAt == 'd' && !hasDay) {
                order[count] = 'd';
                count++;
                hasDay = true;
            } else if ((charAt == 'L' || charAt == 'M') && !hasMonth) {
                order[count] = 'M';
                count++;
                hasMonth = true;
            } else if (charAt == 'y' && !hasYear) {
                order[count] = 'y';
                count++;
                hasYear = true;
            }
        }
        // Slots for missing fields stay '\0', e.g. "MM/yy" gives M, y, '\0'.
        return order;
    }
}
