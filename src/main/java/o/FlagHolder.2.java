package o;

public final class FlagHolder implements ValueSupplier {
    private static final FlagHolder INSTANCE = new FlagHolder();
    private final ValueSupplier provider = LazySuppliers.of(new FlagsSupplier());

    public static boolean isEnabled() {
        // The supplied value is cast to FeatureFlags; any other type throws ClassCastException.
        return ((FeatureFlags) INSTANCE.provider.get()).write();
    }

    // Always throws a NullPointerException.
    @Override // o.ValueSupplier
    public final Object get() {
        throw null;
    }
}
