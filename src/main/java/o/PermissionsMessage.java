package o;

/**
 * The protocol buffer message that PermissionsAsGranted builds: a lite message over PermissionsMessage.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class PermissionsMessage extends VisaTransactionCallback {
    static final PermissionsMessage DEFAULT_INSTANCE = new PermissionsMessage();

    static {
        registerDefaultInstance(PermissionsMessage.class, DEFAULT_INSTANCE);
    }

    private PermissionsMessage() {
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
                return new PermissionsMessage();
            case 4:
                return new PermissionsAsGranted(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
