package o;

/**
 * The protocol buffer message that ContextHolder builds: a lite message over ContextMessage.defaultInstance, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class ContextMessage extends LiteMessage {
    static final ContextMessage defaultInstance = new ContextMessage();

    static {
        LiteMessage.registerDefaultInstance(ContextMessage.class, defaultInstance);
    }

    private ContextMessage() {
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
                return new ContextMessage();
            case 4:
                return new ContextHolder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
