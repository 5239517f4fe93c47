/*
 * Static access to one shared FeatureFlags object. INSTANCE holds a supplier built around a
 * FeatureFlagsImpl, and the static methods read or enable flags through it. get exposes the same
 * object through the ValueSupplier interface.
 */
package app;

public final class FeatureFlagConfig implements ValueSupplier {
    private static final FeatureFlagConfig INSTANCE = new FeatureFlagConfig();
    private final ValueSupplier delegate = SupplierUtils.cached(SupplierUtils.ofValue(new FeatureFlagsImpl()));

    public FeatureFlagConfig() {
    }

    public static boolean isEnabledByDefault() {
        return INSTANCE.getConfig().read();
    }

    public static boolean isEnabled() {
        return INSTANCE.getConfig().isEnabled();
    }

    /**
     * Always returns true once enable has run on the flags object.
     */
    public static boolean enable() {
        INSTANCE.getConfig().enable();
        return true;
    }

    public final FeatureFlags getConfig() {
        return (FeatureFlags) this.delegate.get();
    }

    @Override
    public final Object get() {
        return getConfig();
    }
}
