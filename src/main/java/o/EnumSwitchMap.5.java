package o;

// Ordinal-to-case lookup table for switch statements over MappedEnum.
final class EnumSwitchMap {
    static final int[] MAPPING;

    static {
        // Initializes MappedEnum before the table is filled.
        MappedEnum.read();
        // Seven slots, one per ordinal; each slot gets a distinct case number from 1 to 7.
        MAPPING = new int[7];
        try {
            MAPPING[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            MAPPING[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            MAPPING[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            MAPPING[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            MAPPING[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            MAPPING[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            MAPPING[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
