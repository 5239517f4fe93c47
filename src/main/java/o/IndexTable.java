/*
 * Builds, once at class load, a seven-slot table for a switch over protobuf's
 * GeneratedMessageLite.MethodToInvoke, giving each ordinal slot 0 to 6 a distinct label from 1 to
 * 7; for example slot 3 gets label 1.
 */
package o;

final class IndexTable {
    // Maps ordinals to switch case labels.
    static final int[] values;

    static {
        // Calls the enum's values() first and discards the result, which initializes
        // MethodToInvoke before the table is filled.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        values = new int[7];
        try {
            values[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            values[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            values[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            values[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            values[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            values[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            values[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
