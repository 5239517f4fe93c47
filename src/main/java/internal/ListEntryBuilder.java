package internal;

/** The builder of {@link ListEntry}: starts from its default instance. */
public final class ListEntryBuilder extends o.TransactionRange {
    /** The byte only limits who can call this constructor and is otherwise unused. */
    ListEntryBuilder(byte unused) {
        super(ListEntry.DEFAULT_INSTANCE);
    }
}
