package o;

/**
 * Marker interface that adds no members to BaseEmitter.
 */
public interface PendingJobsEmitter extends BaseEmitter {
}
