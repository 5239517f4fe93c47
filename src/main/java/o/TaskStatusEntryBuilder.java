package o;

/** The builder of {@link TaskStatusEntry}: starts from its default instance. */
public final class TaskStatusEntryBuilder extends TransactionRange {
    TaskStatusEntryBuilder(BuilderAccess access) {
        super(TaskStatusEntry.INSTANCE);
    }
}
