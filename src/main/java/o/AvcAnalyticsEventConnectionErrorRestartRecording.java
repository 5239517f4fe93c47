package o;

public final class AvcAnalyticsEventConnectionErrorRestartRecording extends TransactionRange {
    AvcAnalyticsEventConnectionErrorRestartRecording(provideIxsafenDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(AvcAnalyticsEventConnectionError.zzb);
    }

    private AvcAnalyticsEventConnectionErrorRestartRecording() {
        super(null);
        // Never completes normally.
        throw null;
    }
}
