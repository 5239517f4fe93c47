/*
 * Keeps one default ValueRangeMessage, registered with VisaTransactionCallback at class load, and
 * answers that base class's numbered requests through dynamicMethod.
 */
package o;

public final class ValueRangeMessage extends VisaTransactionCallback {
    static final ValueRangeMessage INSTANCE;
    private int sampleCount;
    private double maxValue;
    private double minValue;

    private ValueRangeMessage() {
    }

    @Override // o.VisaTransactionCallback
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        Object result = null;
        // The requested operation is selected by its 1-based index.
        switch (method - 1) {
            // Method 1 yields the byte 1. Method 2 has no case, so it falls to default and returns
            // null, as do indexes above 6.
            case 0:
                result = (byte) 1;
                break;
            case 2:
                Object[] objects = {"", "", ""};
                result = newMessageInfo(INSTANCE, "", objects);
                break;
            // Methods 4, 5 and 6 return a new message, a new builder, and the shared INSTANCE.
            case 3:
                result = new ValueRangeMessage();
                break;
            case 4:
                result = new ValueRangeMessageBuilder(null);
                break;
            case 5:
                result = INSTANCE;
                break;
            default:
                break;
        }
        return result;
    }

    static {
        // INSTANCE is set before registering, so the registered default is the same object that
        // method 6 returns.
        ValueRangeMessage message = new ValueRangeMessage();
        INSTANCE = message;
        VisaTransactionCallback.registerDefaultInstance(ValueRangeMessage.class, message);
    }
}
