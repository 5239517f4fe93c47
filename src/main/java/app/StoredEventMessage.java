package app;

/**
 * The protocol buffer message that StoredEventMessageBuilder builds: a lite message over StoredEventMessage.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class StoredEventMessage extends LiteMessage {
    static final StoredEventMessage DEFAULT_INSTANCE = new StoredEventMessage();

    static {
        registerDefaultInstance(StoredEventMessage.class, DEFAULT_INSTANCE);
    }

    private StoredEventMessage() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new StoredEventMessage();
            case 4:
                return new StoredEventMessageBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
