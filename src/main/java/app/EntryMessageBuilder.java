package app;

public final class EntryMessageBuilder extends LiteMessageBuilder {
    // Not meant to be called; always throws.
    private EntryMessageBuilder() {
        super(null);
        throw null;
    }

    /**
     * The token only limits who can call this constructor and is otherwise unused.
     */
    EntryMessageBuilder(o.BuilderAccess token) {
        super(EntryMessage.INSTANCE);
    }
}
