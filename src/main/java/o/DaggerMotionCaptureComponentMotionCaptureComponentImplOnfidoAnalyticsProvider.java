/*
 * Extends TransactionRange and hands the base constructor the shared INSTANCE of
 * DaggerMotionCaptureComponentMotionCaptureComponentImplProvideTimeProviderProvider. The package
 * constructor never reads its marker argument, so callers can pass null.
 */
package o;

public final class DaggerMotionCaptureComponentMotionCaptureComponentImplOnfidoAnalyticsProvider extends TransactionRange {
    private DaggerMotionCaptureComponentMotionCaptureComponentImplOnfidoAnalyticsProvider() {
        super(null);
        throw null;
    }

    DaggerMotionCaptureComponentMotionCaptureComponentImplOnfidoAnalyticsProvider(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release accessMarker) {
        super(DaggerMotionCaptureComponentMotionCaptureComponentImplProvideTimeProviderProvider.INSTANCE);
    }
}
