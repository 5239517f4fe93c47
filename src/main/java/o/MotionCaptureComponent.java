/*
 * A message builder over
 * DaggerMotionCaptureComponentMotionCaptureComponentImplOnfidoRemoteConfigProvider.INSTANCE. Only
 * the BuilderToken constructor yields an instance, because the private one always throws.
 */
package o;

public final class MotionCaptureComponent extends TransactionRange {
    private MotionCaptureComponent() {
        super(null);
        if (true) {
            throw null;
        }
    }

    MotionCaptureComponent(BuilderToken token) {
        super(DaggerMotionCaptureComponentMotionCaptureComponentImplOnfidoRemoteConfigProvider.INSTANCE);
    }
}
