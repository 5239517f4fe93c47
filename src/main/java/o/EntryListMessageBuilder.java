package o;

/** The builder of EntryListMessage messages: GeneratedMessageLite.Builder (TransactionRange) over EntryListMessage's default instance. */
public final class EntryListMessageBuilder extends TransactionRange {
    EntryListMessageBuilder(Object unused) {
        super(EntryListMessage.INSTANCE);
    }
}
