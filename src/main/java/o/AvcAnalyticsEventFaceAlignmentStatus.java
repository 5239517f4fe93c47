/*
 * TransactionRange subclass that passes AvcAnalyticsEventFaceCapture.zzb to its superclass.
 * FaceCapture's dispatcher creates it with null.
 */
package o;

public final class AvcAnalyticsEventFaceAlignmentStatus extends TransactionRange {
    AvcAnalyticsEventFaceAlignmentStatus(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(AvcAnalyticsEventFaceCapture.zzb);
    }

    private AvcAnalyticsEventFaceAlignmentStatus() {
        super(null);
        // Never completes normally.
        throw null;
    }
}
