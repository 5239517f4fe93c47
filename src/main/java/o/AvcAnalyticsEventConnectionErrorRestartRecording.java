/*
 * TransactionRange subclass whose constructor passes AvcAnalyticsEventConnectionError.zzb to the
 * superclass. ConnectionError creates it with a null argument.
 */
package o;

public final class AvcAnalyticsEventConnectionErrorRestartRecording extends TransactionRange {
    AvcAnalyticsEventConnectionErrorRestartRecording(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(AvcAnalyticsEventConnectionError.zzb);
    }

    private AvcAnalyticsEventConnectionErrorRestartRecording() {
        super(null);
        // Never completes normally.
        throw null;
    }
}
