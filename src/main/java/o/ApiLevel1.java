/*
 * Holds a seven-slot lookup table that is filled once, when the class loads, and maps each index
 * to a case number from 1 to 7.
 */
package o;

final class ApiLevel1 {
    // Maps constant ordinals to switch cases
    static final int[] SWITCH_MAP;

    static {
        // Loads MethodToInvoke before the map is filled.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        // Every slot from 0 to 6 is written below; for example, index 3 maps to case 1 and index 0
        // maps to case 6.
        SWITCH_MAP = new int[7];
        // Each write has its own try, so a NoSuchFieldError in one write leaves the other entries
        // filled.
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
