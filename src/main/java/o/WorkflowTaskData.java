package o;

/** The task data that WorkflowTaskDataSource writes. */
public final class WorkflowTaskData {
}
