package o;

/** The builder of ListMessage messages: GeneratedMessageLite.Builder (TransactionRange) over ListMessage's default instance. */
public final class ListMessageBuilder extends TransactionRange {
    ListMessageBuilder(Object unused) {
        super(ListMessage.instance);
    }
}
