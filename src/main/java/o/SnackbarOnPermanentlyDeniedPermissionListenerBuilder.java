/*
 * Builder wrapper that passes BoundsMessage.INSTANCE to TransactionRange; its
 * MultiplePermissionsListener argument is never stored or read.
 */
package o;

public final class SnackbarOnPermanentlyDeniedPermissionListenerBuilder extends TransactionRange {

    SnackbarOnPermanentlyDeniedPermissionListenerBuilder(MultiplePermissionsListener multiplePermissionsListener) {
        super(BoundsMessage.INSTANCE);
    }

    // Never used; always fails.
    private SnackbarOnPermanentlyDeniedPermissionListenerBuilder() {
        super(null);
        throw null;
    }
}
