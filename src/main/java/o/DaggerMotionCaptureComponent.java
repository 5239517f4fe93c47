/*
 * TransactionRange built on motionHostComponent.INSTANCE; the private constructor always throws,
 * so instances come from the BuilderToken constructor.
 */
package o;

public final class DaggerMotionCaptureComponent extends TransactionRange {
    private DaggerMotionCaptureComponent() {
        super(null);
        if (true) {
            throw null;
        }
    }

    DaggerMotionCaptureComponent(BuilderToken token) {
        super(motionHostComponent.INSTANCE);
    }
}
