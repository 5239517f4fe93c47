package app;

public final class RecordMessageBuilder extends TransactionRange {
    // Not meant to be called; always throws.
    private RecordMessageBuilder() {
        super(null);
        throw null;
    }

    /**
     * The token only limits who can call this constructor and is otherwise unused.
     */
    RecordMessageBuilder(RecordBuilderToken token) {
        super(RecordMessage.INSTANCE);
    }
}
