package o;

/**
 * Marker super-interface of PendingJobsEmitter; it declares no members of its own.
 */
public interface BaseEmitter {
}
