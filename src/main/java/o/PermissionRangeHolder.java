/*
 * A TransactionRange built on PermissionRangeDefaults.DEFAULT_INSTANCE; the key argument is not
 * stored.
 */
package o;

public final class PermissionRangeHolder extends TransactionRange {
    PermissionRangeHolder(PermissionRangeKey key) {
        super(PermissionRangeDefaults.DEFAULT_INSTANCE);
    }

    // Never usable; always fails.
    private PermissionRangeHolder() {
        super(null);
        throw null;
    }
}
