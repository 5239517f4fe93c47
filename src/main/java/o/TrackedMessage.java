package o;

/**
 * The protocol buffer message that TrackedMessageBuilder builds: a lite message over TrackedMessage.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class TrackedMessage extends VisaTransactionCallback {
    static final TrackedMessage DEFAULT_INSTANCE = new TrackedMessage();

    static {
        registerDefaultInstance(TrackedMessage.class, DEFAULT_INSTANCE);
    }

    private TrackedMessage() {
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
                return new TrackedMessage();
            case 4:
                return new TrackedMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
