/*
 * Builds, under the name read, the same seven-slot table as OnfidoAnalyticsEventResultReceiver,
 * once, when the class first loads. Slots 3, 4, 2, 5, 6, 0 and 1 get the numbers 1 to 7 in that
 * order.
 */
package o;

final class OnfidoAnalyticsEventResultReceiverCompanion {
    // Switch map over the MethodToInvoke constants
    static final int[] read;

    static {
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        read = new int[7];
        try {
            read[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            read[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            read[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            read[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            read[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            read[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            read[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
