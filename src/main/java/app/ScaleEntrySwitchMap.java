/*
 * Static lookup table pairing indices 0 to 6 with case numbers 1 to 7, built once when the class
 * loads.
 */
package app;

// Maps MethodKind ordinals to switch case numbers.
final class ScaleEntrySwitchMap {
    static final int[] METHOD_CASES;

    static {
        // The values() call loads the enum class first.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        METHOD_CASES = new int[7];
        try {
            // Index 3 maps to 1, 4 to 2, 2 to 3, 5 to 4, 6 to 5, 0 to 6 and 1 to 7.
            METHOD_CASES[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            METHOD_CASES[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            METHOD_CASES[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            METHOD_CASES[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            METHOD_CASES[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            METHOD_CASES[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            METHOD_CASES[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
