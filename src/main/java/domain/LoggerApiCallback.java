/*
 * Holds one shared LoggerApiCallback, registered with MessageBase at class load. Its dispatch
 * returns a byte, buildInfo's result, a new instance, a LoggerApiClient or the shared instance,
 * depending on the request number.
 */
package domain;

public final class LoggerApiCallback extends MessageBase {
    /**
     * INSTANCE is created before the static block runs, so registerDefault never sees null.
     */
    static final LoggerApiCallback INSTANCE = new LoggerApiCallback();
    private int retryCount;
    private int cacheKey;
    private FlagsMessage payload;
    private boolean enabled;
    private Handler2 config;

    static {
        MessageBase.registerDefault(LoggerApiCallback.class, INSTANCE);
    }

    private LoggerApiCallback() {
    }

    @Override // domain.MessageBase
    protected final Object dispatch(int methodToInvoke, Object arg1, Object arg2) {
        // One is subtracted before the switch: request 3 reaches case 2 and buildInfo, and 5
        // reaches case 4. Request 2 and anything above 6 fall to null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectArr = new Object[6];
                objectArr[0] = "";
                objectArr[1] = "";
                objectArr[2] = FieldRefs.PRIMARY;
                objectArr[3] = "";
                objectArr[4] = "";
                objectArr[5] = "";
                return buildInfo(INSTANCE, "", objectArr);
            case 3:
                return new LoggerApiCallback();
            case 4:
                return new LoggerApiClient(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
