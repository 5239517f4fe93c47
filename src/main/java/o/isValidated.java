/*
 * Declares a marker interface that adds no members to getPendingJobs.
 */
package o;

public interface isValidated extends getPendingJobs {
}
