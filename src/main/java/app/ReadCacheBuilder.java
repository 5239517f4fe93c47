package app;

/** The builder of {@link ReadCache}: starts from its default instance. */
public final class ReadCacheBuilder extends o.TransactionRange {
    ReadCacheBuilder(o.BuilderAccess access) {
        super(ReadCache.INSTANCE);
    }
}
