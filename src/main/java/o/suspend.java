/*
 * Message type holding a float, two ints and a protobuf list of entries, with its default instance
 * registered at class load. Its dispatch both reports and stores a one-byte initialized state.
 */
package o;

public final class suspend extends VisaTransactionCallback {

    static final suspend DEFAULT_INSTANCE = new suspend();
    private float floatValue;
    /**
     * Starts at 2 and keeps that value until the default branch of dispatch overwrites it with 1
     * or 0.
     */
    private byte initializedState = 2;
    private int firstInt;
    /**
     * Starts as the shared empty list rather than null.
     */
    private com.google.protobuf.Internal.ProtobufList entries = emptyProtobufList();
    private int secondInt;

    static {
        VisaTransactionCallback.registerDefaultInstance(suspend.class, DEFAULT_INSTANCE);
    }

    // Answers the message operation selected by i (offset by one); unlisted ones store the initialized state.
    @Override
    protected final Object dispatch(int i,
        Object mediumValue, Object largeEvent) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(initializedState);
            case 1:
            default:
                // Reached for i=2 and every i outside 1..6. For example, i=2 with a non-null
                // mediumValue stores 1, after which i=1 returns 1; a null mediumValue stores 0.
                initializedState = mediumValue != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new suspend();
            case 4:
                return new setRefillThreshold(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    private suspend() {
        super();
    }
}
