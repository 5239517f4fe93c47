package o;

/** The builder of TaskStatusProvider messages: GeneratedMessageLite.Builder (TransactionRange) over TaskStatusProvider's default instance. */
public final class TaskStatusBuilder extends TransactionRange {
    TaskStatusBuilder(Object unused) {
        super(TaskStatusProvider.instance);
    }
}
