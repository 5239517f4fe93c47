package o;

/**
 * The protocol buffer message that TransactionRangeAdapter builds: a lite message over TransactionRangeMessage.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class TransactionRangeMessage extends VisaTransactionCallback {
    static final TransactionRangeMessage INSTANCE = new TransactionRangeMessage();

    static {
        registerDefaultInstance(TransactionRangeMessage.class, INSTANCE);
    }

    private TransactionRangeMessage() {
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
                return new TransactionRangeMessage();
            case 4:
                return new TransactionRangeAdapter(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
