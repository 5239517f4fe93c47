/*
 * Builds a table from enum ordinals to switch case numbers. Calling values() first makes the enum
 * load, and each store sits in its own try block so one failed entry leaves the others in place.
 */
package o;

final class SignalExtractor_Factory {
    // Maps kind ordinals to switch cases.
    static final int[] switchMap;

    static {
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        // Seven slots for ordinals 0 to 6. For example, switchMap[3] = 1 sends ordinal 3 to case
        // 1; unset slots would stay 0.
        switchMap = new int[7];
        try {
            switchMap[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[0] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[1] = 7;
        } catch (NoSuchFieldError unused) {
        }
    }
}
