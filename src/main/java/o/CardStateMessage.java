package o;

/**
 * The protocol buffer message that MatrixHCECardState builds: a lite message over CardStateMessage.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class CardStateMessage extends VisaTransactionCallback {
    static final CardStateMessage INSTANCE = new CardStateMessage();

    static {
        registerDefaultInstance(CardStateMessage.class, INSTANCE);
    }

    private CardStateMessage() {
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
                return new CardStateMessage();
            case 4:
                return new MatrixHCECardState(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
