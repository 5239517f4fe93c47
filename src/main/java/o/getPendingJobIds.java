package o;

/** The pending job ids that reconcileJobs reports for a job class. */
public final class getPendingJobIds {
}
