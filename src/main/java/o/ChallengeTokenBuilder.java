package o;

/** The builder of {@link ChallengeToken}: starts from its default instance. */
public final class ChallengeTokenBuilder extends TransactionRange {
    ChallengeTokenBuilder(BuilderAccess access) {
        super(ChallengeToken.INSTANCE);
    }
}
