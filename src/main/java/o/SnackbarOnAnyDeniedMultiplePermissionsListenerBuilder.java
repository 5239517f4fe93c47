/*
 * Builder wrapper that ignores its withButton argument and always hands the shared
 * SnackbarOnAnyDeniedMultiplePermissionsListener instance to TransactionRange.
 */
package o;

public final class SnackbarOnAnyDeniedMultiplePermissionsListenerBuilder extends TransactionRange {

    SnackbarOnAnyDeniedMultiplePermissionsListenerBuilder(withButton withbutton) {
        super(SnackbarOnAnyDeniedMultiplePermissionsListener.instance);
    }

    // Never used; always fails.
    private SnackbarOnAnyDeniedMultiplePermissionsListenerBuilder() {
        super(null);
        throw null;
    }
}
