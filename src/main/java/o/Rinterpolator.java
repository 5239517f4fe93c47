/*
 * Passes the fixed getRequestedPermission.INSTANCE to its superclass and ignores the constructor
 * argument.
 */
package o;


public final class Rinterpolator extends TransactionRange {
    Rinterpolator(Ranimator accessMarker) {
        super(getRequestedPermission.INSTANCE);
    }

    private Rinterpolator() {
        super(null);
        throw null;
    }
}
