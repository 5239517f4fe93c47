package o;

/**
 * Runnable whose run does nothing, for callers that require one.
 */
public final class NoOpRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
    }
}
