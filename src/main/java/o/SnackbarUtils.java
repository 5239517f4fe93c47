/*
 * Holds a shared default instance with a label, two ints and two floats, registered at class load.
 * Its dispatch returns 1, read's result, a new instance, a PermissionRequestErrorListener builder
 * or the default instance, depending on the code. Any other code yields null.
 */
package o;

public final class SnackbarUtils extends VisaTransactionCallback {
    static final SnackbarUtils defaultInstance = new SnackbarUtils();
    private String label = "";
    private int first;
    private int second;
    private float x;
    private float y;

    private SnackbarUtils() {
    }

    static {
        registerDefaultInstance(SnackbarUtils.class,
                defaultInstance);
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int i, Object arg1, Object arg2) {
        // For example, i = 5 gives 4 and a new builder, while i = 2 gives 1, which matches no
        // branch and yields null.
        int switchMask = i - 1;
        Object result;
        if (switchMask != 0) {
            if (switchMask != 2) {
                if (switchMask != 3) {
                    if (switchMask != 4) {
                        result = switchMask != 5 ? null : defaultInstance;
                    } else {
                        result = new PermissionRequestErrorListener(null);
                    }
                } else {
                    result = new SnackbarUtils();
                }
            } else {
                // Five string entries come before PermissionResult.write, and read receives them
                // in this order.
                Object[] args = {"", "", "", "", "", PermissionResult.write};
                result = read(defaultInstance,
                        "",
                        args);
            }
        } else {
            // Autoboxed to Byte; the value is fixed at 1 because this class has no flag field.
            result = (byte) 1;
        }
        return result;
    }
}
