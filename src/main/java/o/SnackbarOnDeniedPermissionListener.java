/*
 * Builder wrapper that discards its CompositePermissionListener argument and hands
 * DialogOnDeniedPermissionListenerBuilder.instance to the TransactionRange constructor.
 */
package o;

public final class SnackbarOnDeniedPermissionListener extends TransactionRange {

    SnackbarOnDeniedPermissionListener(CompositePermissionListener compositePermissionListener) {
        super(DialogOnDeniedPermissionListenerBuilder.instance);
    }

    // Never used; always fails.
    private SnackbarOnDeniedPermissionListener() {
        super(null);
        throw null;
    }
}
