/*
 * A Runnable whose run does nothing, for callers that need a no-op task.
 */
package app;

public final class EmptyRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
