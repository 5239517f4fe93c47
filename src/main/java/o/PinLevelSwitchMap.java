/*
 * Builds a seven-slot table mapping positions 3, 4, 2, 5, 6, 0, 1 to the labels 1 to 7 in that
 * order, for switching over MethodToInvoke values.
 */
package o;

// Maps MethodToInvoke ordinals to switch case labels.
final class PinLevelSwitchMap {
    static final int[] ordinals;

    static {
        // Calling values() loads the enum class before the table is filled.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        ordinals = new int[7];
        // Each assignment sits in its own try, so the remaining slots are still filled. Any
        // unassigned slot stays 0.
        try {
            ordinals[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
