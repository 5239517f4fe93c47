package app;

public final class RecordMessageBuilder extends ProtoBuilder {
    RecordMessageBuilder(BuilderToken token) {
        super(RecordMessage.instance);
    }

    // Never meant to be called; it always fails.
    private RecordMessageBuilder() {
        super(null);
        throw null;
    }
}
