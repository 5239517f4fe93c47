/*
 * TransactionRange subclass whose constructor ignores its argument and hands
 * SnackbarOnPermanentlyDeniedPermissionListener1.instance to the superclass; the private
 * constructor throws.
 */
package o;


public final class Argon2Error extends TransactionRange {
    Argon2Error(CompositePermissionListener compositePermissionListener) {
        super(SnackbarOnPermanentlyDeniedPermissionListener1.instance);
    }

    private Argon2Error() {
        super(null);
        throw null;
    }
}
