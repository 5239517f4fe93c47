package app;

/** The builder of {@link ClipBound}: starts from its default instance. */
public final class ClipBoundBuilder extends o.TransactionRange {
    ClipBoundBuilder(o.BuilderAccess access) {
        super(ClipBound.INSTANCE);
    }
}
