package internal;

/** The builder of {@link UploadSource}: starts from its default instance. */
public final class UploadSourceBuilder extends o.TransactionRange {
    UploadSourceBuilder(o.ConstructorMarker marker) {
        super(UploadSource.INSTANCE);
    }
}
