/*
 * Builder wrapper whose constructor ignores its CompositePermissionListener and passes
 * PermissionListener.defaultInstance to TransactionRange, so every such builder starts from that
 * one shared object.
 */
package o;

public final class SnackbarOnAnyPermanentlyDeniedMultiplePermissionsListenerBuilder extends TransactionRange {

    SnackbarOnAnyPermanentlyDeniedMultiplePermissionsListenerBuilder(CompositePermissionListener compositePermissionListener) {
        super(PermissionListener.defaultInstance);
    }

    // Never used; always fails.
    private SnackbarOnAnyPermanentlyDeniedMultiplePermissionsListenerBuilder() {
        super(null);
        throw null;
    }
}
