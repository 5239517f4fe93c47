/*
 * Holds one static int table that its static block fills once, when the class is first used; an
 * index from 0 to 6 reads a case number from 1 to 7.
 */
package o;

// Index lookup table, filled after loading MethodToInvoke's values.
final class injectOnfidoActivity {
    static final int[] SWITCH_MAP;

    static {
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        // Seven slots, so indices 0 to 6 all fit. Each slot gets a distinct value; for example,
        // slot 3 holds 1 and slot 1 holds 7, and no slot stays 0.
        SWITCH_MAP = new int[7];
        try {
            SWITCH_MAP[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
