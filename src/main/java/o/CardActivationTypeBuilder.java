package o;

/** The builder of MatrixHCECardActivationType messages: GeneratedMessageLite.Builder (TransactionRange) over MatrixHCECardActivationType's default instance. */
public final class CardActivationTypeBuilder extends TransactionRange {
    CardActivationTypeBuilder(Object unused) {
        super(MatrixHCECardActivationType.INSTANCE);
    }
}
