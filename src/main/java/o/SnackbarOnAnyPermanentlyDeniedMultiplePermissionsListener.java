package o;

public final class SnackbarOnAnyPermanentlyDeniedMultiplePermissionsListener extends TransactionRange {

    SnackbarOnAnyPermanentlyDeniedMultiplePermissionsListener(with with) {
        super(withOpenSettingsButton.instance);
    }

    // Never used; always fails.
    private SnackbarOnAnyPermanentlyDeniedMultiplePermissionsListener() {
        super(null);
        throw null;
    }
}
