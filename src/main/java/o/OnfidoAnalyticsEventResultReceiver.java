/*
 * Fills a seven-slot int table once, when the class first loads. Slot 3 gets 1, 4 gets 2, 2 gets
 * 3, 5 gets 4, 6 gets 5, 0 gets 6 and 1 gets 7, so each slot holds a distinct case number from 1
 * to 7. Each store has its own NoSuchFieldError catch.
 */
package o;

final class OnfidoAnalyticsEventResultReceiver {
    // Switch map over the MethodToInvoke constants
    static final int[] ActivityViewModelLazyKt;

    static {
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        ActivityViewModelLazyKt = new int[7];
        try {
            ActivityViewModelLazyKt[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ActivityViewModelLazyKt[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ActivityViewModelLazyKt[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ActivityViewModelLazyKt[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ActivityViewModelLazyKt[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ActivityViewModelLazyKt[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ActivityViewModelLazyKt[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
