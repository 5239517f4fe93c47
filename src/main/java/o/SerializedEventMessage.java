package o;

/**
 * The protocol buffer message that AnalyticsEventNetworkModelserializer builds: a lite message over SerializedEventMessage.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class SerializedEventMessage extends LiteMessage {
    static final SerializedEventMessage INSTANCE = new SerializedEventMessage();

    static {
        LiteMessage.registerDefaultInstance(SerializedEventMessage.class, INSTANCE);
    }

    private SerializedEventMessage() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new SerializedEventMessage();
            case 4:
                return new AnalyticsEventNetworkModelserializer((byte) 0);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
