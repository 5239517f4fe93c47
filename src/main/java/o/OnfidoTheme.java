package o;

final class OnfidoTheme {
    // switch-case lookup table, filled by position
    static final int[] SWITCH_MAP;

    static {
        // Calling values() makes MethodToInvoke initialise before the table is built.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        // Seven slots map to case labels 1 to 7. For example, index 3 gives case 1 and index 0
        // gives case 6.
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
