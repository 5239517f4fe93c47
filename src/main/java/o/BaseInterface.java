package o;

/**
 * Marker super-interface of PendingJobsExtension; it declares no members of its own.
 */
public interface BaseInterface {
}
