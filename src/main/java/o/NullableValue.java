package o;

/** The builder of {@link ConfigProviderMessage}: starts from its default instance. */
public final class NullableValue extends TransactionRange {
    NullableValue(BuilderAccess access) {
        super(ConfigProviderMessage.instance);
    }
}
