/*
 * Flag values behind a static singleton. The constructor passes a new FeatureFlagValuesImpl
 * through Logserializer.wrap and then Logserializer.memoize, and the static accessors read each
 * flag from that shared supplier.
 */
package o;

public final class FeatureFlags implements ValueProvider {
    private final ValueProvider supplier;
    /**
     * Shared instance that every static accessor reads from.
     */
    private static final FeatureFlags INSTANCE = new FeatureFlags();

    public FeatureFlags() {
        ValueProvider provider = Logserializer.wrap(new FeatureFlagValuesImpl());
        this.supplier = Logserializer.memoize(provider);
    }

    public final FeatureFlagValues values() {
        // The cast relies on the supplier yielding FeatureFlagValues. get() returns the same
        // object, so this class can also serve as a ValueProvider.
        return (FeatureFlagValues) this.supplier.get();
    }

    @Override
    public final Object get() {
        return values();
    }

    public static boolean isEnabled() {
        return INSTANCE.values().isEnabled();
    }

    // Evaluates the flag but always reports it as set
    public static boolean isForced() {
        INSTANCE.values().isForced();
        return true;
    }

    public static boolean isAllowed() {
        return INSTANCE.values().isAllowed();
    }
}
