package o;

/** The builder of {@link isAutoCaptureEnabled}: starts from its default instance. */
public final class isAutoCaptureEnabledBuilder extends TransactionRange {
    isAutoCaptureEnabledBuilder(BuilderAccess access) {
        super(isAutoCaptureEnabled.defaultInstance);
    }
}
