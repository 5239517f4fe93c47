/*
 * On class load, fills a seven-entry array that converts a MethodToInvoke ordinal into a switch
 * case number, such as ordinal 4 to 2 or ordinal 1 to 7.
 */
package o;

// Switch case labels indexed by MethodToInvoke ordinal.
final class ItemTypeSwitchMap {
    static final int[] ORDINAL_MAP;

    static {
        // Calling values() makes sure the enum class is initialized before any slot is written.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        ORDINAL_MAP = new int[7];
        try {
            ORDINAL_MAP[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_MAP[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_MAP[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_MAP[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_MAP[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_MAP[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_MAP[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
