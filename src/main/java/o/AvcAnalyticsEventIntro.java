package o;

public final class AvcAnalyticsEventIntro extends TransactionRange {
    AvcAnalyticsEventIntro(provideIxsafenDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(AvcAnalyticsEventMotionCameraCompanion.zzb);
    }

    private AvcAnalyticsEventIntro() {
        super(null);
        // Never completes normally.
        throw null;
    }
}
