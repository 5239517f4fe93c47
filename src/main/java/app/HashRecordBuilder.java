package app;

/** The builder of {@link HashRecord}: starts from its default instance. */
public final class HashRecordBuilder extends o.TransactionRange {
    HashRecordBuilder(o.BuilderAccess access) {
        super(HashRecord.INSTANCE);
    }
}
