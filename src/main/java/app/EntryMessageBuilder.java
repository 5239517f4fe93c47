package app;

public final class EntryMessageBuilder extends TransactionRange {
    // Not meant to be called; always throws.
    private EntryMessageBuilder() {
        super(null);
        throw null;
    }

    /**
     * The token only limits who can call this constructor and is otherwise unused.
     */
    EntryMessageBuilder(EntryBuilderToken token) {
        super(EntryMessage.INSTANCE);
    }
}
