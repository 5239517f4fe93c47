package o;

/** The builder of ListEntryMessage messages: GeneratedMessageLite.Builder (TransactionRange) over ListEntryMessage's default instance. */
public final class ListEntryMessageBuilder extends TransactionRange {
    ListEntryMessageBuilder(Object unused) {
        super(ListEntryMessage.INSTANCE);
    }
}
