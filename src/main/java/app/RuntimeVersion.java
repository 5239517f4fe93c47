/*
 * Reads the java.version system property once, when the class loads, and answers whether the major
 * version is 9 or higher. parseMajor first tries a dotted split, then a leading run of digits, and
 * falls back to 6 when both return -1.
 */
package app;

public final class RuntimeVersion {
    private static final int javaMajorVersion = majorVersion();

    public static boolean isAtLeastJava9() {
        return javaMajorVersion >= 9;
    }

    private static int majorVersion() {
        return parseMajor(System.getProperty("java.version"));
    }

    static int parseMajor(String str) {
        int parseLeadingMajor = parseLeadingMajor(str);
        if (parseLeadingMajor == -1) {
            parseLeadingMajor = parseDigitPrefix(str);
        }
        // An unparseable version counts as 6, so isAtLeastJava9 reports false for it.
        return parseLeadingMajor == -1 ? 6 : parseLeadingMajor;
    }

    private static int parseLeadingMajor(String str) {
        try {
            // The limit of 3 splits at most twice. "1.8.0_292" gives [1, 8, 0_292], and the legacy
            // 1.x form yields 8; "11.0.2" yields 11.
            String[] split = str.split("\\.", 3);
            int parseInt = Integer.parseInt(split[0]);
            if (parseInt == 1 && split.length > 1) {
                return Integer.parseInt(split[1]);
            }
            return parseInt;
        } catch (NumberFormatException unused) {
            return -1;
        }
    }

    private static int parseDigitPrefix(String str) {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < str.length(); i++) {
                char charAt = str.charAt(i);
                if (!Character.isDigit(charAt)) {
                    break;
                }
                stringBuilder.append(charAt);
            }
            // A non-digit first character leaves the builder empty, and parseInt then throws,
            // giving -1.
            return Integer.parseInt(stringBuilder.toString());
        } catch (NumberFormatException unused) {
            return -1;
        }
    }
}
