package app;

/**
 * The protocol buffer message that SimpleMessageBuilder builds: a lite message over SimpleMessage.defaultInstance, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class SimpleMessage extends LiteMessage {
    static final SimpleMessage defaultInstance = new SimpleMessage();

    static {
        registerDefaultInstance(SimpleMessage.class, defaultInstance);
    }

    private SimpleMessage() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "", new Object[0]);
            case 3:
                return new SimpleMessage();
            case 4:
                return new SimpleMessageBuilder((byte) 0);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
