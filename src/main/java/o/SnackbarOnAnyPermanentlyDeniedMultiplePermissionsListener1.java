/*
 * Fills a seven-slot int table at class load, mapping indices 0 to 6 onto case numbers 1 to 7.
 * Each store is wrapped so that a NoSuchFieldError leaves that slot at 0.
 */
package o;

// Lookup table used by switch statements over MethodToInvoke values.
final class SnackbarOnAnyPermanentlyDeniedMultiplePermissionsListener1 {
    static final int[] switchMap;

    static {
        // The result is discarded; the call makes the enum class initialize before the table is
        // built.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        // Size 7 fixes the valid index range at 0 to 6, and a slot keeps 0 unless it is assigned.
        switchMap = new int[7];
        try {
            switchMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
