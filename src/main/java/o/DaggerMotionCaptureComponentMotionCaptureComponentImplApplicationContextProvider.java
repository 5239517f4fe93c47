/*
 * TransactionRange built on
 * DaggerMotionCaptureComponentMotionCaptureComponentImplMotionOptionsProvider.INSTANCE; the
 * private constructor always throws, so instances come only from the BuilderToken constructor.
 */
package o;

public final class DaggerMotionCaptureComponentMotionCaptureComponentImplApplicationContextProvider extends TransactionRange {
    private DaggerMotionCaptureComponentMotionCaptureComponentImplApplicationContextProvider() {
        super(null);
        if (true) {
            throw null;
        }
    }

    DaggerMotionCaptureComponentMotionCaptureComponentImplApplicationContextProvider(BuilderToken token) {
        super(DaggerMotionCaptureComponentMotionCaptureComponentImplMotionOptionsProvider.INSTANCE);
    }
}
