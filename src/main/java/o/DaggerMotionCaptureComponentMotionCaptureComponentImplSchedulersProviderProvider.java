/*
 * Binds a TransactionRange to the shared MotionCaptureComponentHolder.INSTANCE.
 */
package o;

import com.onfido.android.sdk.capture.component.active.video.capture.di.capture.MotionCaptureComponentHolder;

public final class DaggerMotionCaptureComponentMotionCaptureComponentImplSchedulersProviderProvider extends TransactionRange {
    private DaggerMotionCaptureComponentMotionCaptureComponentImplSchedulersProviderProvider() {
        super(null);
        throw null;
    }

    /**
     * The argument is ignored, and the holder instance is always what reaches the superclass. The
     * private constructor never returns normally.
     */
    DaggerMotionCaptureComponentMotionCaptureComponentImplSchedulersProviderProvider(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release accessMarker) {
        super(MotionCaptureComponentHolder.INSTANCE);
    }
}
