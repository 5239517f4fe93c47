/*
 * Supplies a shared direct executor and wraps other executors so rejected tasks fail a future.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ExecutorUtils {
    public static Executor directExecutor() {
        return DirectExecutor.INSTANCE;
    }

    static Executor wrap(Executor executor, SettableResultFuture<?> delegate) {
        // Compared by identity: the direct executor passes through unwrapped, and any other one is
        // wrapped so a RejectedExecutionException goes to delegate.setException instead of the
        // caller.
        return executor != directExecutor() ? new Executor() {
            @Override
            public void execute(Runnable command) {
                try {
                    executor.execute(command);
                } catch (RejectedExecutionException exception) {
                    delegate.setException(exception);
                }
            }
        } : executor;
    }
}
