/*
 * A marker interface that adds no members of its own to getPendingJobs.
 */
package o;

public interface areAllConstraintsMet extends getPendingJobs {
}
