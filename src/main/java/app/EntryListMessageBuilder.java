package app;

/** The builder of {@link EntryListMessage}: starts from its default instance. */
public final class EntryListMessageBuilder extends LiteMessageBuilder {
    EntryListMessageBuilder(o.BuilderAccess access) {
        super(EntryListMessage.INSTANCE);
    }
}
