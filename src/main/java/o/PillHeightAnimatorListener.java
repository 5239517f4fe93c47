package o;

/** The builder of BiometricTokenRetrievalServiceCompanion messages: GeneratedMessageLite.Builder (TransactionRange) over BiometricTokenRetrievalServiceCompanion's default instance. */
public final class PillHeightAnimatorListener extends TransactionRange {
    PillHeightAnimatorListener(Object unused) {
        super(BiometricTokenRetrievalServiceCompanion.instance);
    }
}
