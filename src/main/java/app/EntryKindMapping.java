package app;

final class EntryKindMapping {
    // Lookup table indexed by position, filled once when the class is loaded.
    static final int[] SWITCH_MAP;

    static {
        // Calling values() also initializes MethodToInvoke before the table is filled.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        // Seven slots, each given a distinct value from 1 to 7; for example, index 3 maps to 1 and
        // index 0 maps to 6.
        SWITCH_MAP = new int[7];
        try {
            SWITCH_MAP[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
