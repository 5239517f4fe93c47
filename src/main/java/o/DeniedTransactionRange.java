package o;

public final class DeniedTransactionRange extends TransactionRange {
    DeniedTransactionRange(PermissionResult grant) {
        // Every instance passes the shared PermissionRationaleToken.defaultInstance to the superclass.
        super(PermissionRationaleToken.defaultInstance);
    }
}
