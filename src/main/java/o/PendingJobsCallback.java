package o;

/**
 * The base of CleanupCallback; it adds no member of its own.
 */
public interface PendingJobsCallback {
}
