package o;

/**
 * The protocol buffer message that provision builds: a lite message over processRemoteTransaction.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class processRemoteTransaction extends VisaTransactionCallback {
    static final processRemoteTransaction DEFAULT_INSTANCE = new processRemoteTransaction();

    static {
        register(processRemoteTransaction.class, DEFAULT_INSTANCE);
    }

    private processRemoteTransaction() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dispatch(int operation, Object arg0, Object arg1) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return read(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new processRemoteTransaction();
            case 4:
                return new provision(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
