/*
 * Builder wrapper around SnackbarOnDeniedPermissionListenerBuilder.instance; the
 * CompositePermissionListener it receives, which is null when created by that class's dispatch, is
 * ignored.
 */
package o;

public final class SnackbarOnPermanentlyDeniedPermissionListener extends TransactionRange {

    SnackbarOnPermanentlyDeniedPermissionListener(CompositePermissionListener compositePermissionListener) {
        super(SnackbarOnDeniedPermissionListenerBuilder.instance);
    }

    // Never used; always fails.
    private SnackbarOnPermanentlyDeniedPermissionListener() {
        super(null);
        throw null;
    }
}
