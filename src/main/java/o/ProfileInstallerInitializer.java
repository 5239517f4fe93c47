/*
 * Copies every character of a string into a char array starting at offset; the array needs room
 * for offset plus the string's length.
 */
package o;

public final class ProfileInstallerInitializer {
    public static final void decode(String str, char[] chars, int offset) {
        decodeChars(str, chars, offset);
    }

    private static final void decodeChars(String str, char[] chars, int offset) {
        int length = str.length();
        str.getChars(0, length, chars, offset);
    }
}
