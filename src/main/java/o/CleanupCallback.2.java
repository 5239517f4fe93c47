package o;

public interface CleanupCallback extends PendingJobsCallback {
}
