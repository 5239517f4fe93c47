package o;

public final class IntValueSupplier implements ValueSupplier {
    public static final IntValueSupplier INSTANCE = new IntValueSupplier();

    private IntValueSupplier() {
    }

    @Override
    public final Object supply() {
        // reads the holder's companion before producing the value
        SuppliersHolderCompanion companion = SuppliersHolder.Companion;
        return (int) NumberProvider.value();
    }
}
