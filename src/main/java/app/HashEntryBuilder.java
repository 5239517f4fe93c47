package app;

/** The builder of {@link HashEntry}: starts from its default instance. */
public final class HashEntryBuilder extends o.TransactionRange {
    HashEntryBuilder(o.BuilderAccess access) {
        super(HashEntry.INSTANCE);
    }
}
