package app;

/**
 * The protocol buffer message that NotificationMessageBuilder builds: a lite message over NotificationMessage.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class NotificationMessage extends LiteMessage {
    static final NotificationMessage DEFAULT_INSTANCE = new NotificationMessage();

    static {
        LiteMessage.registerDefaultInstance(NotificationMessage.class, DEFAULT_INSTANCE);
    }

    private NotificationMessage() {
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
                return new NotificationMessage();
            case 4:
                return new NotificationMessageBuilder((o.AccessTag) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
