package model;

/** The builder of {@link EntryListMessage}: starts from its default instance. */
public final class EntryListMessageBuilder extends o.TransactionRange {
    EntryListMessageBuilder(o.BuilderAccess access) {
        super(EntryListMessage.instance);
    }
}
