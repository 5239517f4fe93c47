package o;

/**
 * The protocol buffer message that SimpleMessageBuilder builds: a lite message over SimpleMessage.instance, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class SimpleMessage extends VisaTransactionCallback {
    static final SimpleMessage instance = new SimpleMessage();

    static {
        registerDefaultInstance(SimpleMessage.class, instance);
    }

    private SimpleMessage() {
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
                return new SimpleMessage();
            case 4:
                return new SimpleMessageBuilder(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}
