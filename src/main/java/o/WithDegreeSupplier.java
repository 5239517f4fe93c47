package o;

public final class WithDegreeSupplier implements ValueSupplier {
    public static final WithDegreeSupplier INSTANCE = new WithDegreeSupplier();

    private WithDegreeSupplier() {
    }

    @Override
    public final Object supply() {
        // reads the holder's companion before producing the value
        SuppliersHolderCompanion companion = SuppliersHolder.Companion;
        return DataProvider.create();
    }
}
