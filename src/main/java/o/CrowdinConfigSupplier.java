/*
 * Shared ValueSupplier whose supply() reads SuppliersHolder.Companion and then returns whatever
 * CrowdinConfig.create() produces.
 */
package o;

public final class CrowdinConfigSupplier implements ValueSupplier {
    public static final CrowdinConfigSupplier INSTANCE = new CrowdinConfigSupplier();

    private CrowdinConfigSupplier() {
    }

    @Override
    public final Object supply() {
        // reads the holder's companion before producing the value
        SuppliersHolderCompanion companion = SuppliersHolder.Companion;
        return CrowdinConfig.create();
    }
}
