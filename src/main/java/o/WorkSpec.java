/*
 * Marker interface that adds nothing to PendingJobs beyond its own type.
 */
package o;

public interface WorkSpec extends PendingJobs {
}
