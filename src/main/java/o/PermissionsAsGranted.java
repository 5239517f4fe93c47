/*
 * A TransactionRange built on the default PermissionsMessage; the private constructor always
 * throws NullPointerException.
 */
package o;

public final class PermissionsAsGranted
extends TransactionRange {
    PermissionsAsGranted(ConstructionMarker marker) {
        super(PermissionsMessage.DEFAULT_INSTANCE);
    }

    private PermissionsAsGranted() {
        super(null);
        throw null;
    }
}
