package o;

public final class ProtoRecordBuilder extends TransactionRange {
    ProtoRecordBuilder(BuilderAccessToken token) {
        super(ProtoRecord.DEFAULT_INSTANCE);
    }

    // Not meant to be used; always fails.
    private ProtoRecordBuilder() {
        super(null);
        throw null;
    }
}
