package internal;

/** The builder of {@link EntryListMessage}: starts from its default instance. */
public final class EntryListMessageBuilder extends o.TransactionRange {
    /** The byte only limits who can call this constructor and is otherwise unused. */
    EntryListMessageBuilder(byte unused) {
        super(EntryListMessage.DEFAULT_INSTANCE);
    }
}
