/*
 * A TransactionRange whose constructor always passes deleteVideoFileslambda3lambda1.zzb to its
 * superclass, whatever marker it receives.
 */
package o;

public final class AVCUploadResponseserializer extends TransactionRange {
    AVCUploadResponseserializer(final provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release marker) {
        super(deleteVideoFileslambda3lambda1.zzb);
    }
}
