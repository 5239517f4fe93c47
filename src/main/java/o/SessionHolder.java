/*
 * Process-wide holder for a feature flag that comes from a supplier built around a
 * DefaultFeatureFlag; isEnabled reads the flag through the shared instance.
 */
package o;

public final class SessionHolder implements ValueSupplier {
    private static final SessionHolder INSTANCE = new SessionHolder();

    public static boolean isEnabled() {
        // Each call goes back to the supplier, so it reflects whatever flag the supplier returns
        // at that moment.
        FeatureFlag featureFlag = INSTANCE.getFeatureFlag();
        return featureFlag.enabled();
    }

    private final ValueSupplier provider = ValueSuppliers.of(new DefaultFeatureFlag());

    public final FeatureFlag getFeatureFlag() {
        return (FeatureFlag) this.provider.get();
    }

    // Not meant to be called directly; always throws.
    @Override
    public final Object get() {
        throw null;
    }
}
