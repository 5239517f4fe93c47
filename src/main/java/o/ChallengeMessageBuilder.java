package o;

/** The builder of ChallengeMessage messages: GeneratedMessageLite.Builder (TransactionRange) over ChallengeMessage's default instance. */
public final class ChallengeMessageBuilder extends TransactionRange {
    ChallengeMessageBuilder(Object unused) {
        super(ChallengeMessage.INSTANCE);
    }
}
