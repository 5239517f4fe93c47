/*
 * Holds a fixed table of seven slots, each given a distinct case number from 1 to 7.
 */
package o;

// Maps operation ordinals to switch case numbers.
final class OperationSwitchMap {
    static final int[] indices;

    static {
        // Calling values() first forces the enum class to load before the table is filled.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        indices = new int[7];
        try {
            // For example, slot 3 holds 1 and slot 0 holds 6.
            indices[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
