/*
 * Builds a table from positions 0..6 to codes 1..7, after loading protobuf's
 * GeneratedMessageLite.MethodToInvoke values. Each store sits in its own NoSuchFieldError guard,
 * so a failing entry leaves the others set.
 */
package app;

final class EntryTypeMapping {
    static final int[] ordinalMap;

    static {
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        int[] map = new int[7];
        try {
            map[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 7;
        } catch (NoSuchFieldError e) {
        }
        ordinalMap = map;
    }
}
