package o;

public final class DaggerMotionCaptureComponentMotionCaptureComponentImplIxsafenAnalyticsProvider extends TransactionRange {
    private DaggerMotionCaptureComponentMotionCaptureComponentImplIxsafenAnalyticsProvider() {
        super(null);
        throw null;
    }

    DaggerMotionCaptureComponentMotionCaptureComponentImplIxsafenAnalyticsProvider(provideIxsafenDocumentDetectorFactoryonfido_capture_sdk_core_release accessMarker) {
        super(DaggerMotionCaptureComponentMotionCaptureComponentImplProvideTimeProviderProvider.INSTANCE);
    }
}
