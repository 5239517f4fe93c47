package o;

/**
 * The protocol buffer message that ExtraMessageBuilder builds: a lite message over ExtraMessage.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class ExtraMessage extends LiteMessage {
    static final ExtraMessage INSTANCE = new ExtraMessage();

    static {
        LiteMessage.registerDefaultInstance(ExtraMessage.class, INSTANCE);
    }

    private ExtraMessage() {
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
                return new ExtraMessage();
            case 4:
                return new ExtraMessageBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
