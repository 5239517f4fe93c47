/*
 * Fills a seven-entry table once, when the class loads, giving each index a distinct case number
 * from 1 to 7.
 */
package o;

// Maps message method ordinals to switch cases.
final class FloatBytesMessageSwitchMap {

    static final int[] SWITCH_MAP;

    static {
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        // The entries are fixed literals, for example index 3 holds 1 and index 0 holds 6, so the
        // table is identical on every load.
        SWITCH_MAP = new int[7];
        try {
            SWITCH_MAP[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            SWITCH_MAP[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            SWITCH_MAP[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            SWITCH_MAP[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            SWITCH_MAP[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            SWITCH_MAP[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            SWITCH_MAP[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
