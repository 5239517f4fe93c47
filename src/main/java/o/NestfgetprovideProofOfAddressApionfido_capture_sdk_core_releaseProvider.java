/*
 * Holds a seven-slot int table, filled when the class loads, that maps each
 * GeneratedMessageLite.MethodToInvoke ordinal slot to a case number from 1 to 7. The enum's
 * values() is touched first so the enum is loaded beforehand.
 */
package o;

final class NestfgetprovideProofOfAddressApionfido_capture_sdk_core_releaseProvider {
    static final int[] ordinals;

    static {
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        ordinals = new int[7];
        try {
            // Writes run in case order, so the finished table is {6, 7, 3, 1, 2, 4, 5}; index 3
            // gets case 1 and index 0 gets case 6.
            ordinals[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
