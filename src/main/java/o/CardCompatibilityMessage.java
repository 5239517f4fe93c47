package o;

/**
 * The protocol buffer message that MatrixHCECardCompatibility builds: a lite message over CardCompatibilityMessage.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class CardCompatibilityMessage extends VisaTransactionCallback {
    static final CardCompatibilityMessage DEFAULT_INSTANCE = new CardCompatibilityMessage();

    static {
        registerDefaultInstance(CardCompatibilityMessage.class, DEFAULT_INSTANCE);
    }

    private CardCompatibilityMessage() {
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
                return new CardCompatibilityMessage();
            case 4:
                return new MatrixHCECardCompatibility(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
