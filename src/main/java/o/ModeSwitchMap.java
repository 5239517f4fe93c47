/*
 * Builds, once at class load, a lookup table from a protobuf method enum's ordinal to a small case
 * number. Each of the seven slots gets a distinct label from 1 to 7.
 */
package o;

// Maps MethodToInvoke ordinals to the case labels of a switch over MethodToInvoke.
final class ModeSwitchMap {
    static final int[] mapping;

    static {
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        // One slot per ordinal. For example, ordinal 3 maps to 1 and ordinal 0 maps to 6.
        mapping = new int[7];
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
