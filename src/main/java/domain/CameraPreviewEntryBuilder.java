package domain;

/** The builder of {@link CameraPreviewEntry}: starts from its default instance. */
public final class CameraPreviewEntryBuilder extends o.TransactionRange {
    CameraPreviewEntryBuilder(o.ConstructorMarker marker) {
        super(CameraPreviewEntry.DEFAULT_INSTANCE);
    }
}
