package internal;

/**
 * The protocol buffer message that DetailMessageBuilder builds: a lite message over DetailMessage.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class DetailMessage extends LiteMessageBase {
    static final DetailMessage INSTANCE = new DetailMessage();

    static {
        registerDefaultInstance(DetailMessage.class, INSTANCE);
    }

    private DetailMessage() {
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
                return new DetailMessage();
            case 4:
                return new DetailMessageBuilder((byte) 0);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
