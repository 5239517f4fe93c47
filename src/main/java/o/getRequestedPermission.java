package o;

/**
 * The protocol buffer message that Rinterpolator builds: a lite message over getRequestedPermission.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class getRequestedPermission extends VisaTransactionCallback {
    static final getRequestedPermission INSTANCE = new getRequestedPermission();

    static {
        registerDefaultInstance(getRequestedPermission.class, INSTANCE);
    }

    private getRequestedPermission() {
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
                return new getRequestedPermission();
            case 4:
                return new Rinterpolator(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
