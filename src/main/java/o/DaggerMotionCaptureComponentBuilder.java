/*
 * TransactionRange built on ThrowableToErrorMessageMapper_Factory.DEFAULT_INSTANCE; the private
 * constructor always throws, so instances come from the BuilderToken constructor.
 */
package o;

public final class DaggerMotionCaptureComponentBuilder extends TransactionRange {
    private DaggerMotionCaptureComponentBuilder() {
        super(null);
        if (true) {
            throw null;
        }
    }

    DaggerMotionCaptureComponentBuilder(BuilderToken token) {
        super(ThrowableToErrorMessageMapper_Factory.DEFAULT_INSTANCE);
    }
}
