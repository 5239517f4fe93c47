/*
 * Fills a seven-slot int lookup table once, after calling values() on protobuf's
 * GeneratedMessageLite.MethodToInvoke so that the enum loads before the table is built.
 */
package o;

final class injectLivenessIntroFragment {
    static final int[] ordinalMap;

    static {
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        int[] iArr = new int[7];
        ordinalMap = iArr;
        // Indices 0 to 6 each receive a distinct value from 1 to 7. Each separate try keeps a
        // NoSuchFieldError in one store from skipping the later stores.
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
