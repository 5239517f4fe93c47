package o;

/**
 * The protocol buffer message that VerificationMessageBuilder builds: a lite message over VerificationMessage.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class VerificationMessage extends VisaTransactionCallback {
    static final VerificationMessage INSTANCE = new VerificationMessage();

    static {
        registerDefaultInstance(VerificationMessage.class, INSTANCE);
    }

    private VerificationMessage() {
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
                return new VerificationMessage();
            case 4:
                return new VerificationMessageBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
