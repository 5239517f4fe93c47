/*
 * TransactionRange subclass that passes getCameraType.zzb to its superclass.
 */
package o;

public final class AvcAnalyticsEventMotionCamera extends TransactionRange {
    AvcAnalyticsEventMotionCamera(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(getCameraType.zzb);
    }

    private AvcAnalyticsEventMotionCamera() {
        super(null);
        // Never completes normally.
        throw null;
    }
}
