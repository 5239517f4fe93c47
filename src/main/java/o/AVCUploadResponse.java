package o;

public final class AVCUploadResponse extends TransactionRange {
    AVCUploadResponse(final provideIxsafenDocumentDetectorFactoryonfido_capture_sdk_core_release marker) {
        super(getInsertedAt.zzb);
    }
}
