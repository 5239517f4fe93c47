package o;

// Maps enum constants to the case labels of a switch.
final class EnumSwitchMap {
    /**
     * Indexed by MethodToInvoke ordinal, seven slots. Each value is a 1-based case label, and 0 means
     * unmapped. For example, ordinal 3 maps to case 1.
     */
    static final int[] ordinals;

    static {
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        ordinals = new int[7];
        // Each store is guarded separately, so one failing entry leaves its slot 0 without
        // stopping the rest.
        try {
            ordinals[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
