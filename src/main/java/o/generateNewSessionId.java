/*
 * ThreadFactory wrapper: each runnable is wrapped so it runs through centerY.read, while creating
 * the thread is left to the wrapped factory.
 */
package o;

import java.util.concurrent.ThreadFactory;

public final class generateNewSessionId implements ThreadFactory {
    public final ThreadFactory delegate;

    public generateNewSessionId(ThreadFactory threadFactory) {
        this.delegate = threadFactory;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // The lambda captures the original runnable, so centerY.read receives it each time the
        // thread starts.
        Runnable wrapped = () -> centerY.read(runnable);
        return delegate.newThread(wrapped);
    }
}
