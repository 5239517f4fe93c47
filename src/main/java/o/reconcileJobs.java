/*
 * Two queries that each take a class: one returns a getPendingJobIds, the other a boolean.
 */
package o;

interface reconcileJobs {
    getPendingJobIds pendingJobIds(Class<?> klass);

    boolean hasJobs(Class<?> klass);
}
