/*
 * Null-tolerant blank test and a prefix test: isBlank counts null or whitespace-only text as
 * blank, while hasPrefix throws NullPointerException on a null str.
 */
package o;

import java.util.regex.Pattern;

public final class StringChecks {

    static {
        Pattern.compile("");
    }

    public static boolean isBlank(final String str) {
        return str == null || str.trim().isEmpty();
    }

    public static boolean hasPrefix(final String str, final String prefix) {
        return str.startsWith(prefix);
    }

}
