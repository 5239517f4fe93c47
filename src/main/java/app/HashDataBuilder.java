package app;

/** The builder of {@link HashData}: starts from its default instance. */
public final class HashDataBuilder extends o.TransactionRange {
    HashDataBuilder(o.BuilderAccess access) {
        super(HashData.INSTANCE);
    }
}
