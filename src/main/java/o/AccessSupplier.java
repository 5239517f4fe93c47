/*
 * Exposes a single shared ValueSupplier whose supply() reads SuppliersHolder.Companion first and
 * then returns the result of InstanceProvider.create().
 */
package o;

import shared.InstanceProvider;

public final class AccessSupplier implements ValueSupplier {
    public static final AccessSupplier INSTANCE = new AccessSupplier();

    private AccessSupplier() {
    }

    @Override
    public final Object supply() {
        // reads the holder's companion before producing the value
        SuppliersHolderCompanion companion = SuppliersHolder.Companion;
        return InstanceProvider.create();
    }
}
