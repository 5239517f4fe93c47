package o;

/**
 * The protocol buffer message that DefaultTransaction builds: a lite message over TransactionDefaults.instance, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class TransactionDefaults extends VisaTransactionCallback {
    static final TransactionDefaults instance = new TransactionDefaults();

    static {
        registerDefaultInstance(TransactionDefaults.class, instance);
    }

    private TransactionDefaults() {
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
                return new TransactionDefaults();
            case 4:
                return new DefaultTransaction(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}
