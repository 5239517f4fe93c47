package o;

/** The builder of ErrorInfoMessage messages: GeneratedMessageLite.Builder (TransactionRange) over ErrorInfoMessage's default instance. */
public final class ErrorInfoMessageBuilder extends TransactionRange {
    ErrorInfoMessageBuilder(Object unused) {
        super(ErrorInfoMessage.DEFAULT_INSTANCE);
    }
}
