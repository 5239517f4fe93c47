package o;

/** The builder of {@link TapContextMessage}: starts from its default instance. */
public final class TapContextMessageBuilder extends TransactionRange {
    TapContextMessageBuilder(BuilderAccess access) {
        super(TapContextMessage.DEFAULT_INSTANCE);
    }
}
