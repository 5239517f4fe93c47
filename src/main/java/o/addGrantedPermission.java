/*
 * Transaction range whose public constructor always passes the shared
 * getDeniedPermissions.INSTANCE to its parent.
 */
package o;

public final class addGrantedPermission extends TransactionRange {
    addGrantedPermission(checkRequestSomePermission permission) {
        super(getDeniedPermissions.INSTANCE);
    }

    private addGrantedPermission() {
        super(null);
        throw null;
    }
}
