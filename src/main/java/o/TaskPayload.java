package o;

/** The payload of the task that TaskSource.fetchDetachViews hands out. */
public final class TaskPayload {
}
