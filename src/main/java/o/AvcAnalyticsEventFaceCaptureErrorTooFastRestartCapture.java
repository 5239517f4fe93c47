/*
 * TransactionRange subclass that passes AvcAnalyticsEventFaceCaptureStatus.zzb to its superclass.
 * FaceCaptureStatus creates it with a null argument.
 */
package o;

public final class AvcAnalyticsEventFaceCaptureErrorTooFastRestartCapture extends TransactionRange {
    AvcAnalyticsEventFaceCaptureErrorTooFastRestartCapture(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(AvcAnalyticsEventFaceCaptureStatus.zzb);
    }

    private AvcAnalyticsEventFaceCaptureErrorTooFastRestartCapture() {
        super(null);
        // Never completes normally.
        throw null;
    }
}
