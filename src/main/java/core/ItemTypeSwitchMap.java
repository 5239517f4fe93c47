/*
 * Builds, once at class initialization, a seven-slot table that assigns each index a case number
 * from 1 to 7.
 */
package core;

/** Maps {@link ItemType} ordinals to switch case numbers. */
final class ItemTypeSwitchMap {
    static final int[] caseIndex;

    static {
        // Calling values() makes the protobuf MethodToInvoke enum initialize before the table is
        // filled.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        // Index 3 gives 1, 4 gives 2, 2 gives 3, 5 gives 4, 6 gives 5, 0 gives 6 and 1 gives 7.
        caseIndex = new int[7];
        try {
            caseIndex[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
