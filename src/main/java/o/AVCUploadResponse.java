/*
 * A TransactionRange whose constructor always passes getInsertedAt.zzb to its superclass, whatever
 * marker it receives.
 */
package o;

public final class AVCUploadResponse extends TransactionRange {
    AVCUploadResponse(final provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release marker) {
        super(getInsertedAt.zzb);
    }
}
