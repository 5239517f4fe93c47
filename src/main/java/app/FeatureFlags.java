package app;

/**
 * Boolean feature switches. Each static accessor reads from the single shared instance.
 */
public final class FeatureFlags implements ValueSupplier {
    private static final FeatureFlags INSTANCE = new FeatureFlags();
    private final ValueSupplier delegate;

    public FeatureFlags() {
        // All values come from DefaultFlagValues, passed through ValueSuppliers.cached.
        this.delegate = ValueSuppliers.cached(ValueSuppliers.constant(new DefaultFlagValues()));
    }

    /**
     * Each accessor fetches the flag set through getFlags and returns one of its fields.
     */
    public static boolean isAlphaEnabled() {
        return INSTANCE.getFlags().alpha();
    }

    public static boolean isBetaEnabled() {
        return INSTANCE.getFlags().beta();
    }

    public static boolean isGammaEnabled() {
        return INSTANCE.getFlags().gamma();
    }

    public static boolean isDeltaEnabled() {
        return INSTANCE.getFlags().delta();
    }

    public static boolean isEpsilonEnabled() {
        return INSTANCE.getFlags().epsilon();
    }

    public static boolean isZetaEnabled() {
        return INSTANCE.getFlags().zeta();
    }

    public static boolean isEtaEnabled() {
        return INSTANCE.getFlags().eta();
    }

    public static boolean isThetaEnabled() {
        return INSTANCE.getFlags().theta();
    }

    public static boolean isIotaEnabled() {
        // The flag is read, but this always reports true.
        INSTANCE.getFlags().iota();
        return true;
    }

    public static boolean isKappaEnabled() {
        return INSTANCE.getFlags().kappa();
    }

    public static boolean isLambdaEnabled() {
        return INSTANCE.getFlags().lambda();
    }

    public static boolean isMuEnabled() {
        return INSTANCE.getFlags().mu();
    }

    public static boolean isNuEnabled() {
        return INSTANCE.getFlags().nu();
    }

    public static boolean isXiEnabled() {
        return INSTANCE.getFlags().xi();
    }

    public static boolean isOmicronEnabled() {
        return INSTANCE.getFlags().omicron();
    }

    public final FlagValues getFlags() {
        // The delegate yields a FlagValues, so this cast holds for every instance.
        return (FlagValues) this.delegate.get();
    }

    @Override
    public final Object get() {
        return getFlags();
    }
}
