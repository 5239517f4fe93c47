/*
 * TransactionRange subclass that passes AvcAnalyticsEventConnectionErrorRetryUpload.zzb to its
 * superclass. RetryUpload creates it with a null argument.
 */
package o;

public final class AvcAnalyticsEventFaceAlignment extends TransactionRange {
    AvcAnalyticsEventFaceAlignment(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(AvcAnalyticsEventConnectionErrorRetryUpload.zzb);
    }

    private AvcAnalyticsEventFaceAlignment() {
        super(null);
        // Never completes normally.
        throw null;
    }
}
