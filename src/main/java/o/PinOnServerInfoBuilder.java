package o;

/** The builder of {@link PinOnServerInfo}: starts from its default instance. */
public final class PinOnServerInfoBuilder extends TransactionRange {
    PinOnServerInfoBuilder(BuilderAccess access) {
        super(PinOnServerInfo.INSTANCE);
    }
}
