package app;

/**
 * The protocol buffer message that TargetMessageBuilder builds: a lite message over TargetMessage.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class TargetMessage extends LiteMessage {
    static final TargetMessage INSTANCE = new TargetMessage();

    static {
        registerDefaultInstance(TargetMessage.class, INSTANCE);
    }

    private TargetMessage() {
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
                return new TargetMessage();
            case 4:
                return new TargetMessageBuilder((byte) 0);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
