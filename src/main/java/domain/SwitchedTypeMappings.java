/*
 * Filled once when the class loads. The table assigns a case number from 1 to 7 to each of the
 * seven slots, so callers can switch on MAPPING[ordinal].
 */
package domain;

final class SwitchedTypeMappings {
    // Maps enum ordinals to the case numbers of a switch
    static final int[] MAPPING;

    static {
        // Calling values() makes the enum class load before the table is filled.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        // One slot per ordinal 0 to 6. For example, ordinal 3 maps to case 1 and ordinal 0 to case
        // 6.
        MAPPING = new int[7];
        try {
            // Each store has its own try block, so a NoSuchFieldError skips only that entry and
            // leaves its slot at 0.
            MAPPING[3] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            MAPPING[4] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            MAPPING[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            MAPPING[5] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            MAPPING[6] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            MAPPING[0] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            MAPPING[1] = 7;
        } catch (NoSuchFieldError ignored) {}
    }
}
