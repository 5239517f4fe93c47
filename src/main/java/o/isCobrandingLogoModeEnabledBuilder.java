package o;

/** The builder of {@link isCobrandingLogoModeEnabled}: starts from its default instance. */
public final class isCobrandingLogoModeEnabledBuilder extends TransactionRange {
    isCobrandingLogoModeEnabledBuilder(BuilderAccess access) {
        super(isCobrandingLogoModeEnabled.INSTANCE);
    }
}
