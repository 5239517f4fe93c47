package o;

/**
 * The protocol buffer message that TransactionRangeDefault builds: a lite message over TransactionRangeType.DEFAULT, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class TransactionRangeType extends VisaTransactionCallback {
    static final TransactionRangeType DEFAULT = new TransactionRangeType();

    static {
        registerDefaultInstance(TransactionRangeType.class, DEFAULT);
    }

    private TransactionRangeType() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT, "", new Object[0]);
            case 3:
                return new TransactionRangeType();
            case 4:
                return new TransactionRangeDefault(null);
            case 5:
                return DEFAULT;
            default:
                return null;
        }
    }
}
