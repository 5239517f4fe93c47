/*
 * Holds a seven-slot int table filled during class initialization. It calls protobuf's
 * MethodToInvoke.values() first, then assigns 1 through 7 to the slots one by one. Each assignment
 * is wrapped in its own NoSuchFieldError catch.
 */
package app;

final class UuidOperationMap {
    static final int[] INDEX;

    static {
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        INDEX = new int[7];
        try {
            // For example, slot 3 gets 1, slot 6 gets 5 and slot 1 gets 7.
            INDEX[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            INDEX[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            INDEX[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            INDEX[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            INDEX[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            INDEX[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            INDEX[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
