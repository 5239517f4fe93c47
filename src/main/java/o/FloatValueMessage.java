/*
 * Message type holding a float value and an object field. It registers its default instance with
 * the parent class when the class loads and answers the parent's dynamicMethod requests.
 */
package o;

public final class FloatValueMessage extends VisaTransactionCallback {
    static final FloatValueMessage DEFAULT_INSTANCE = new FloatValueMessage();
    private Object message_;
    private float value_;
    private int bitField_ = 0;

    private FloatValueMessage() {}

    static {
        VisaTransactionCallback.register(FloatValueMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Codes are shifted down by one. Code 1 gives 1, 3 gives the message info, 4 a new
        // instance, 5 a builder and 6 the default instance; code 2 and all others give null.
        int i = method - 1;
        if (i == 0) {
            return (byte) 1;
        } else if (i == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        } else if (i == 3) {
            return new FloatValueMessage();
        } else if (i == 4) {
            return new FloatValueMessageBuilder(null);
        } else if (i != 5) {
            return null;
        } else {
            return DEFAULT_INSTANCE;
        }
    }
}
