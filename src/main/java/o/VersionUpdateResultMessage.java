package o;

/**
 * The protocol buffer message that MatrixHCENativeBridgeVersionUpdateResult builds: a lite message over VersionUpdateResultMessage.instance, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class VersionUpdateResultMessage extends VisaTransactionCallback {
    static final VersionUpdateResultMessage instance = new VersionUpdateResultMessage();

    static {
        registerDefaultInstance(VersionUpdateResultMessage.class, instance);
    }

    private VersionUpdateResultMessage() {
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
                return new VersionUpdateResultMessage();
            case 4:
                return new MatrixHCENativeBridgeVersionUpdateResult(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}
