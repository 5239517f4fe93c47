/*
 * Callback contract that adds access to a CleanupTarget and a readiness check.
 */
package o;

public interface CleanupCallback extends PendingJobsCallback {
   CleanupTarget getTarget();

   boolean isReady();
}
