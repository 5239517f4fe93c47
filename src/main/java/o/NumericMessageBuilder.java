package o;

/** The builder of NumericMessage messages: GeneratedMessageLite.Builder (TransactionRange) over NumericMessage's default instance. */
public final class NumericMessageBuilder extends TransactionRange {
    NumericMessageBuilder(Object unused) {
        super(NumericMessage.INSTANCE);
    }
}
