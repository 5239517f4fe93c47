/*
 * Builds a seven-entry table that maps ordinals 0 to 6 onto switch labels 1 to 7. It first calls
 * MethodToInvoke.values(), so that protobuf enum is initialised before the table is filled.
 */
package app;

// Maps Kind ordinals to switch case labels.
final class KindSwitchMap {
    static final int[] ordinalMap;

    static {
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        // Example: ordinal 3 maps to label 1, ordinal 0 to label 6 and ordinal 1 to label 7; every
        // slot is assigned exactly once.
        ordinalMap = new int[7];
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
