/*
 * Keeps one shared PassportNfcReader registered with MessageBase. Each instance starts with three
 * buffers from newBuffer() and an empty label. Its dispatch returns a byte, twelve-entry field
 * data passed to buildInfo, a new reader, an AnalyticsEventListener or the shared instance.
 */
package domain;

public final class PassportNfcReader extends MessageBase {
    static final PassportNfcReader INSTANCE = new PassportNfcReader();
    private int retryCount;
    private long timestamp;
    private int width;
    private int height;
    /**
     * These initializers run on every construction, for INSTANCE and for each case 3 request, so
     * newBuffer() is called three times per object.
     */
    private FrameBuffer frontBuffer = newBuffer();
    private FrameBuffer backBuffer = newBuffer();
    private FrameBuffer overlayBuffer = newBuffer();
    private String label = "";

    static {
        MessageBase.registerDefault(PassportNfcReader.class, INSTANCE);
    }

    @Override // domain.MessageBase
    protected final Object dispatch(int methodToInvoke, Object arg1, Object arg2) {
        // The request number is reduced by one. For example, 3 maps to case 2 and builds the
        // twelve-entry array, and 2 maps to case 1, which is absent and returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Positions 3, 5 and 7 hold TokenHolder.ENTITY and position 10 holds
                // AnalyticsHolder.KEY; the rest are strings. buildInfo receives them in this
                // order.
                Object[] objectArr = new Object[12];
                objectArr[0] = "";
                objectArr[1] = "";
                objectArr[2] = "";
                objectArr[3] = TokenHolder.ENTITY;
                objectArr[4] = "";
                objectArr[5] = TokenHolder.ENTITY;
                objectArr[6] = "";
                objectArr[7] = TokenHolder.ENTITY;
                objectArr[8] = "";
                objectArr[9] = "";
                objectArr[10] = AnalyticsHolder.KEY;
                objectArr[11] = "";
                return buildInfo(INSTANCE, "", objectArr);
            case 3:
                // A fresh reader gets its own three new buffers rather than the ones held by
                // INSTANCE.
                return new PassportNfcReader();
            case 4:
                return new AnalyticsEventListener(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

    private PassportNfcReader() {
    }
}
