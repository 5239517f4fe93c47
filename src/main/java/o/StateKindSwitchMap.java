package o;

final class StateKindSwitchMap {
    // Maps constant ordinals to the case labels of a switch.
    static final int[] ordinalMap;

    static {
        // Touching values() makes sure MethodToInvoke is initialized before the table is filled.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        ordinalMap = new int[7];
        try {
            // The index is the ordinal and the value is the case label. For example, ordinal 3
            // maps to case 1 and ordinal 0 to case 6. An unset slot stays 0.
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
