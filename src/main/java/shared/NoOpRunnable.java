/*
 * Supplies a Runnable whose run does nothing, for callers that need a task but no work.
 */
package shared;

public final class NoOpRunnable implements Runnable {
   @Override
   public final void run() {
   }
}
