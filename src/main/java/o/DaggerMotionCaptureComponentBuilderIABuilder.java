package o;

/** The builder of DaggerMotionCaptureComponentBuilderIA messages: GeneratedMessageLite.Builder (TransactionRange) over DaggerMotionCaptureComponentBuilderIA's default instance. */
public final class DaggerMotionCaptureComponentBuilderIABuilder extends TransactionRange {
    DaggerMotionCaptureComponentBuilderIABuilder(Object unused) {
        super(DaggerMotionCaptureComponentBuilderIA.DEFAULT_INSTANCE);
    }
}
