/*
 * Builds a lookup table at class load that maps the seven MethodToInvoke ordinal positions to
 * switch case numbers 1 to 7.
 */
package common;

final class SwitchMapping {
    static final int[] ordinals;

    static {
        // values() is called first, which loads the enum class before the table is filled.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        // Example: position 3 maps to case 1, position 0 maps to case 6, and position 1 maps to
        // case 7.
        ordinals = new int[7];
        try {
            ordinals[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
