/*
 * Lite protobuf message with three int fields, registered as the default instance on class load,
 * with CaptureSdkRange as its builder.
 */
package o;

public final class IntDispatcher extends LiteMessage {
    static final IntDispatcher INSTANCE = new IntDispatcher();
    private int firstValue;
    private int secondValue;
    private int thirdValue;

    static {
        LiteMessage.registerDefaultInstance(IntDispatcher.class, INSTANCE);
    }

    private IntDispatcher() {
    }

    // Answers the message operation selected by method.
    @Override
    protected final Object handleMethod(int method, Object argument, Object extra) {
        Object result = null;
        // Method 1 gives a byte 1, 3 the message info, 4 a new instance, 5 a CaptureSdkRange and 6
        // INSTANCE; 2 and any other value return null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index == 5) {
                            result = INSTANCE;
                        }
                    } else {
                        result = new CaptureSdkRange(null);
                    }
                } else {
                    result = new IntDispatcher();
                }
            } else {
                // ValidRangeChecker.INSTANCE supplies the enum verifier that accepts only 0
                // through 3 for one of the fields.
                Object[] objects = {"", "", ValidRangeChecker.INSTANCE, ""};
                result = buildMessageInfo(INSTANCE, "", objects);
            }
        } else {
            result = (byte) 1;
        }
        return result;
    }
}
