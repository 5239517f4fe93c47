package o;

/** The builder of TextMessage messages: GeneratedMessageLite.Builder (TransactionRange) over TextMessage's default instance. */
public final class TextMessageBuilder extends TransactionRange {
    TextMessageBuilder(Object unused) {
        super(TextMessage.DEFAULT_INSTANCE);
    }
}
