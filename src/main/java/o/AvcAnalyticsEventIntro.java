/*
 * TransactionRange subclass that passes AvcAnalyticsEventMotionCameraCompanion.zzb to its
 * superclass. MotionCameraCompanion creates it with null.
 */
package o;

public final class AvcAnalyticsEventIntro extends TransactionRange {
    AvcAnalyticsEventIntro(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(AvcAnalyticsEventMotionCameraCompanion.zzb);
    }

    private AvcAnalyticsEventIntro() {
        super(null);
        // Never completes normally.
        throw null;
    }
}
