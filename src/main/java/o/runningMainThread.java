package o;

/** The builder of MultiplePermissionListenerThreadDecorator messages: GeneratedMessageLite.Builder (TransactionRange) over MultiplePermissionListenerThreadDecorator's default instance. */
public final class runningMainThread extends TransactionRange {
    runningMainThread(Object unused) {
        super(MultiplePermissionListenerThreadDecorator.INSTANCE);
    }
}
