package o;

/**
 * The protocol buffer message that EmptyRange builds: a lite message over EmptyRangeMessage.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class EmptyRangeMessage extends LiteMessage {
    static final EmptyRangeMessage INSTANCE = new EmptyRangeMessage();

    static {
        LiteMessage.registerDefaultInstance(EmptyRangeMessage.class, INSTANCE);
    }

    private EmptyRangeMessage() {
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
                return new EmptyRangeMessage();
            case 4:
                return new EmptyRange(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
