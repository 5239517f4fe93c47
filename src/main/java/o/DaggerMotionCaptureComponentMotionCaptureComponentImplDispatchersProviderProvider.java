/*
 * TransactionRange built on motionFaceDetectorFactory.INSTANCE; the private constructor always
 * throws, so instances come only from the BuilderToken constructor.
 */
package o;

public final class DaggerMotionCaptureComponentMotionCaptureComponentImplDispatchersProviderProvider extends TransactionRange {
    private DaggerMotionCaptureComponentMotionCaptureComponentImplDispatchersProviderProvider() {
        super(null);
        if (true) {
            throw null;
        }
    }

    DaggerMotionCaptureComponentMotionCaptureComponentImplDispatchersProviderProvider(BuilderToken token) {
        super(motionFaceDetectorFactory.INSTANCE);
    }
}
