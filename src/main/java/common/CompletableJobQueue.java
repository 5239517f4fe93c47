/*
 * Marker interface that extends JobQueue and declares no members of its own.
 */
package common;

public interface CompletableJobQueue extends JobQueue {
}
