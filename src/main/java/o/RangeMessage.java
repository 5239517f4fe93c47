package o;

/**
 * The protocol buffer message that RangeMessageBuilder builds: a lite message over RangeMessage.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class RangeMessage extends VisaTransactionCallback {
    static final RangeMessage INSTANCE = new RangeMessage();

    static {
        registerDefaultInstance(RangeMessage.class, INSTANCE);
    }

    private RangeMessage() {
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
                return new RangeMessage();
            case 4:
                return new RangeMessageBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
