package o;

/**
 * The protocol buffer message that userCompleted builds: a lite message over isOnfidoProcess.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class isOnfidoProcess extends VisaTransactionCallback {
    static final isOnfidoProcess INSTANCE = new isOnfidoProcess();

    static {
        register(isOnfidoProcess.class, INSTANCE);
    }

    private isOnfidoProcess() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dispatch(int operation, Object arg0, Object arg1) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return read(INSTANCE, "", new Object[0]);
            case 3:
                return new isOnfidoProcess();
            case 4:
                return new userCompleted(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
