/*
 * Fills a seven-entry int table once, at class load, with the numbers 1 to 7 at fixed slots, for
 * example slot 2 gets 3 and slot 1 gets 7. A NoSuchFieldError on any store leaves that slot 0 and
 * the rest are still filled.
 */
package o;

final class provideCameraFactory {
    static final int[] indexMap;

    static {
        // Only loads the MethodToInvoke enum; the returned array is unused.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        indexMap = new int[7];
        try {
            indexMap[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexMap[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexMap[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexMap[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
