/*
 * Holds a switch table that maps MethodToInvoke ordinals to case numbers 1 through 7. Each slot is
 * filled in its own try block that ignores NoSuchFieldError.
 */
package o;

final class MappedKindSwitchMap {
    // Case numbers indexed by constant position.
    static final int[] SWITCH_MAP;

    static {
        // Calling values() makes sure the enum class is loaded before the table is built.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        // Seven slots, indexed by ordinals 0 through 6; a slot that is never set keeps the value
        // 0.
        SWITCH_MAP = new int[7];
        try {
            SWITCH_MAP[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
