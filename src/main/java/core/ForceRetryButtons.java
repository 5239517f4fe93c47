package core;

public final class ForceRetryButtons {
    /**
     * Wraps the calling thread. Each call returns a new handle.
     */
    public static final ThreadContext createForCurrentThread() {
        return (ThreadContext) new ThreadHandle(Thread.currentThread());
    }
}
