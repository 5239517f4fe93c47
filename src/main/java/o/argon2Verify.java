/*
 * Fills a seven-slot int table at class load, after touching the protobuf MethodToInvoke enum,
 * giving each index 0 to 6 a case number from 1 to 7.
 */
package o;

final class argon2Verify {
    static final int[] IconCompatParcelizer;

    static {
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        IconCompatParcelizer = new int[7];
        try {
            // For example, index 3 holds 1, index 4 holds 2 and index 0 holds 6, the same layout
            // as areAllPermissionsGranted.write.
            IconCompatParcelizer[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            IconCompatParcelizer[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            IconCompatParcelizer[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            IconCompatParcelizer[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            IconCompatParcelizer[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            IconCompatParcelizer[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            IconCompatParcelizer[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
