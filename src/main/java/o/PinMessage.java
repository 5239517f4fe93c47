package o;

/**
 * The protocol buffer message that PinTransactionRange builds: a lite message over PinMessage.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class PinMessage extends VisaTransactionCallback {
    static final PinMessage DEFAULT_INSTANCE = new PinMessage();

    static {
        registerDefaultInstance(PinMessage.class, DEFAULT_INSTANCE);
    }

    private PinMessage() {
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
                return new PinMessage();
            case 4:
                return new PinTransactionRange(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
