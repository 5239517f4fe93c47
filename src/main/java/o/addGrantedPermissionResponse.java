/*
 * Static table that maps positions 0 to 6 to case numbers 1 to 7, so a switch can branch on the
 * table value instead of the raw position.
 */
package o;

final class addGrantedPermissionResponse {
    // lookup table filled once when the class is loaded
    static final int[] switchMap;

    static {
        // MethodToInvoke.values() runs before any slot is filled.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        switchMap = new int[7];
        try {
            // With constant indexes none of these stores can raise NoSuchFieldError, so all seven
            // slots are filled: slot 3 holds 1, slot 4 holds 2, slot 2 holds 3, slot 5 holds 4,
            // slot 6 holds 5, slot 0 holds 6 and slot 1 holds 7.
            switchMap[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            switchMap[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            switchMap[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
