/*
 * Extends TransactionRange, and its super call always receives IdentityInteractorCompanion's
 * shared default instance while ignoring the factory argument.
 */
package o;

public final class IdentityInteractorHolder extends TransactionRange {

    IdentityInteractorHolder(IdentityInteractor_Factory factory) {
        super(o.IdentityInteractorCompanion.INSTANCE);
    }

    // Unused; always throws.
    private IdentityInteractorHolder() {
        super(null);
        throw null;
    }
}
