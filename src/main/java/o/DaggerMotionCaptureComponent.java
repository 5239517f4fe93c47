package o;

public final class DaggerMotionCaptureComponent extends TransactionRange {
    private DaggerMotionCaptureComponent() {
        super(null);
        if (true) {
            throw null;
        }
    }

    DaggerMotionCaptureComponent(BuilderToken token) {
        super(MotionCaptureComponentMessage.DEFAULT_INSTANCE);
    }
}
