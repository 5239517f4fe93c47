package o;

/**
 * The protocol buffer message that SnackbarOnDeniedPermissionListener builds: a lite message over DialogOnDeniedPermissionListenerBuilder.instance, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class DialogOnDeniedPermissionListenerBuilder extends VisaTransactionCallback {
    static final DialogOnDeniedPermissionListenerBuilder instance = new DialogOnDeniedPermissionListenerBuilder();

    static {
        registerDefaultInstance(DialogOnDeniedPermissionListenerBuilder.class, instance);
    }

    private DialogOnDeniedPermissionListenerBuilder() {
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
                return new DialogOnDeniedPermissionListenerBuilder();
            case 4:
                return new SnackbarOnDeniedPermissionListener(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}
