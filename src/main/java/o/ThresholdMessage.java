/*
 * A protobuf-lite message holding one float threshold that defaults to 0.01. Its hooks are served
 * by dynamicMethod and a registered default instance.
 */
package o;

public final class ThresholdMessage extends VisaTransactionCallback {
    static final ThresholdMessage DEFAULT_INSTANCE = new ThresholdMessage();
    private int memoizedHash;
    private float threshold_ = 0.01f;

    static {
        VisaTransactionCallback.registerDefaultInstance(ThresholdMessage.class, DEFAULT_INSTANCE);
    }

    private ThresholdMessage() {
    }

    // Dispatches on the requested operation code (offset by one).
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Code 5 maps to case 4 and builds a ThresholdMessageBuilder, code 6 returns the shared
        // default, and code 2 or any unknown code returns null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = new Object[]
                {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ThresholdMessage();
            case 4:
                return new ThresholdMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
