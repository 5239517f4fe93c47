package o;

/**
 * The protocol buffer message that OnfidoExperimental builds: a lite message over ExperimentalMessage.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class ExperimentalMessage extends LiteMessage {
    static final ExperimentalMessage DEFAULT_INSTANCE = new ExperimentalMessage();

    static {
        LiteMessage.registerDefaultInstance(ExperimentalMessage.class, DEFAULT_INSTANCE);
    }

    private ExperimentalMessage() {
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
                return new ExperimentalMessage();
            case 4:
                return new OnfidoExperimental(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
