package o;

public final class SnackbarOnPermanentlyDeniedPermissionListenerBuilder extends TransactionRange {

    SnackbarOnPermanentlyDeniedPermissionListenerBuilder(MultiplePermissionsListener multiplePermissionsListener) {
        super(rawHashAsHexadecimaldefault.INSTANCE);
    }

    // Never used; always fails.
    private SnackbarOnPermanentlyDeniedPermissionListenerBuilder() {
        super(null);
        throw null;
    }
}
