/*
 * Holds one shared instance registered at class load, with a label, a kind, a payload and a count.
 * Its dispatch returns 1 for code 1 and builds read's result from eight arguments for code 3. It
 * makes a new instance for code 4, a SnackbarOnPermanentlyDeniedPermissionListener builder for
 * code 5 and returns the shared instance for code 6. Any other code yields null.
 */
package o;

public final class SnackbarOnDeniedPermissionListenerBuilder extends VisaTransactionCallback {
    static final SnackbarOnDeniedPermissionListenerBuilder instance = new SnackbarOnDeniedPermissionListenerBuilder();
    private String label = "";
    private int kind = 0;
    /**
     * Starts null.
     */
    private Object payload;
    private int count;

    private SnackbarOnDeniedPermissionListenerBuilder() {
    }

    static {
        registerDefaultInstance(SnackbarOnDeniedPermissionListenerBuilder.class,
                instance);
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int i, Object arg1, Object arg2) {
        Object result;
        switch (i - 1) {
            case 0:
                result = Byte.valueOf((byte) 1);
                break;
            case 1:
            default:
                result = null;
                break;
            case 2:
                // Four strings followed by four classes, in the order read receives them;
                // reordering the array changes what read gets.
                Object[] args = {"", "", "", "", BasePermissionListener.class, PermissionListener.class, Argon2Exception.class, SnackbarOnDeniedPermissionListener1.class};
                result = read(instance,
                        "",
                        args);
                break;
            case 3:
                result = new SnackbarOnDeniedPermissionListenerBuilder();
                break;
            case 4:
                // That builder ignores its null argument and wraps this class's shared instance.
                result = new SnackbarOnPermanentlyDeniedPermissionListener(null);
                break;
            case 5:
                result = instance;
                break;
        }
        return result;
    }
}
