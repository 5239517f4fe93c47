package o;

/** The builder of {@link FirstTapContextInfo}: starts from its default instance. */
public final class FirstTapContextInfoBuilder extends TransactionRange {
    FirstTapContextInfoBuilder(BuilderAccess access) {
        super(FirstTapContextInfo.INSTANCE);
    }
}
