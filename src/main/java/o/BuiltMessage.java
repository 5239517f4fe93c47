package o;

/**
 * The protocol buffer message that BuiltMessageBuilder builds: a lite message over BuiltMessage.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class BuiltMessage extends LiteMessage {
    static final BuiltMessage DEFAULT_INSTANCE = new BuiltMessage();

    static {
        LiteMessage.registerDefaultInstance(BuiltMessage.class, DEFAULT_INSTANCE);
    }

    private BuiltMessage() {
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
                return new BuiltMessage();
            case 4:
                return new BuiltMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
