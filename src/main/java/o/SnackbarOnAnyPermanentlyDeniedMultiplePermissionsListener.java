/*
 * Wraps the shared withOpenSettingsButton instance in a TransactionRange; the BuilderAccess
 * argument is accepted but never read.
 */
package o;

public final class SnackbarOnAnyPermanentlyDeniedMultiplePermissionsListener extends TransactionRange {

    SnackbarOnAnyPermanentlyDeniedMultiplePermissionsListener(BuilderAccess access) {
        super(withOpenSettingsButton.instance);
    }

    // Never used; always fails.
    private SnackbarOnAnyPermanentlyDeniedMultiplePermissionsListener() {
        super(null);
        throw null;
    }
}
