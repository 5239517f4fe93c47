package domain;

/**
 * The protocol buffer message that ReceiverMessageBuilder builds: a lite message over ReceiverMessage.instance, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class ReceiverMessage extends MessageBase {
    static final ReceiverMessage instance = new ReceiverMessage();

    static {
        registerDefaultInstance(ReceiverMessage.class, instance);
    }

    private ReceiverMessage() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(instance, "", new Object[0]);
            case 3:
                return new ReceiverMessage();
            case 4:
                return new ReceiverMessageBuilder(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}
