package o;

/**
 * Marker super-interface of WorkSpec; it declares no members of its own.
 */
public interface PendingJobs {
}
