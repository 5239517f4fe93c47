/*
 * Message type holding a motion event code, a timestamp, a weight and x and y coordinates. Its
 * default instance is registered when the class loads, and dispatch answers the runtime's
 * requests.
 */
package o;

public final class MotionVector extends VisaTransactionCallback {
    static final MotionVector DEFAULT_INSTANCE;
    private int motionEvent_;
    private float timestamp_;
    private float weight_;
    private float x_;
    private float y_;

    private MotionVector() {
    }

    static {
        MotionVector motionVector = new MotionVector();
        DEFAULT_INSTANCE = motionVector;
        VisaTransactionCallback.registerDefault(MotionVector.class, motionVector);
    }

    // Answers the message runtime's requests, selected by the operation code.
    @Override
    protected final Object dispatch(int i, Object obj, Object obj2) {
        // Codes are shifted by one: code 1 yields byte 1, 3 the message info built from five
        // entries, 4 a new instance, 5 a builder, 6 the shared default; 2 and others yield null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return createInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new MotionVector();
            case 4:
                return new MotionVectorBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
