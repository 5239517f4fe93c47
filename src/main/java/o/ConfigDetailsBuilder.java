package o;

/** The builder of {@link ConfigDetails}: starts from its default instance. */
public final class ConfigDetailsBuilder extends TransactionRange {
    ConfigDetailsBuilder(BuilderAccess access) {
        super(ConfigDetails.INSTANCE);
    }
}
