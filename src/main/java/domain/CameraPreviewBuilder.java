package domain;

/** The builder of {@link CameraPreview}: starts from its default instance. */
public final class CameraPreviewBuilder extends o.TransactionRange {
    CameraPreviewBuilder(o.ConstructorMarker marker) {
        super(CameraPreview.DEFAULT_INSTANCE);
    }
}
