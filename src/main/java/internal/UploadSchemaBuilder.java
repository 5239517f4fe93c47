package internal;

/** The builder of {@link UploadSchema}: starts from its default instance. */
public final class UploadSchemaBuilder extends o.TransactionRange {
    UploadSchemaBuilder(o.ConstructorMarker marker) {
        super(UploadSchema.INSTANCE);
    }
}
