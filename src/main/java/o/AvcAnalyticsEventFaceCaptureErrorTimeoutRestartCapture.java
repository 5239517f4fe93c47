/*
 * TransactionRange subclass that passes AvcAnalyticsEventFaceCaptureErrorTooFast.zzb to its
 * superclass. TooFast's dispatcher creates it with a null argument.
 */
package o;

public final class AvcAnalyticsEventFaceCaptureErrorTimeoutRestartCapture extends TransactionRange {
    AvcAnalyticsEventFaceCaptureErrorTimeoutRestartCapture(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(AvcAnalyticsEventFaceCaptureErrorTooFast.zzb);
    }

    private AvcAnalyticsEventFaceCaptureErrorTimeoutRestartCapture() {
        super(null);
        // Never completes normally.
        throw null;
    }
}
