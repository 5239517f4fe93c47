/*
 * Filled once when the class loads, the table turns an ordinal into a switch case number; for
 * example ordinal 3 gives case 1 and ordinal 0 gives case 6.
 */
package o;

// Maps the ordinals of MethodToInvoke to the case numbers used in switches.
final class CacheRecordSwitchMap {
    static final int[] ordinals;

    static {
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        ordinals = new int[7];
        // Each store is wrapped separately, so an error from one entry leaves only that slot at
        // its default of 0.
        try {
            ordinals[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
