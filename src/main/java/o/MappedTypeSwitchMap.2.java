package o;

// Maps the ordinals of MappedType to the case labels of a switch.
final class MappedTypeSwitchMap {
    /**
     * The index is the ordinal of MappedType and the value is the case label; for example ordinal
     * 3 maps to case 1. Entries never set stay 0.
     */
    static final int[] ordinalMap;

    static {
        MappedType.all();
        // Seven slots hold ordinals 0 to 6.
        ordinalMap = new int[7];
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
