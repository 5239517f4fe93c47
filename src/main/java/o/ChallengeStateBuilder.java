package o;

/** The builder of ChallengeState messages: GeneratedMessageLite.Builder (TransactionRange) over ChallengeState's default instance. */
public final class ChallengeStateBuilder extends TransactionRange {
    ChallengeStateBuilder(Object unused) {
        super(ChallengeState.DEFAULT_INSTANCE);
    }
}
