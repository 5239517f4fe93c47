package app;

public final class ChildRecordBuilder extends TransactionRange {
    ChildRecordBuilder(BuilderToken token) {
        super(ChildRecord.INSTANCE);
    }

    // Unused; always throws.
    private ChildRecordBuilder() {
        super(null);
        throw null;
    }
}
