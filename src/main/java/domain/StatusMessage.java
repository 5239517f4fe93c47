package domain;

/**
 * The protocol buffer message that StatusMessageBuilder builds: a lite message over StatusMessage.instance, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class StatusMessage extends MessageBase {
    static final StatusMessage instance = new StatusMessage();

    static {
        registerDefaultInstance(StatusMessage.class, instance);
    }

    private StatusMessage() {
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
                return new StatusMessage();
            case 4:
                return new StatusMessageBuilder(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}
