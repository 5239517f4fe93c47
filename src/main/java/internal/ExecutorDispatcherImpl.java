package internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.JobKt;

/**
 * Dispatches every block to the wrapped executor. A block the executor rejects cancels the job of
 * its context and runs on the IO dispatcher, so it still completes.
 */
public final class ExecutorDispatcherImpl extends ExecutorDispatcher {
    private final Executor executor;

    public ExecutorDispatcherImpl(Executor executor) {
        this.executor = executor;
    }

    @Override
    public Executor getExecutor() {
        return this.executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        try {
            this.executor.execute(block);
        } catch (RejectedExecutionException e) {
            JobKt.cancel(context, ExceptionsKt.CancellationException("The task was rejected", e));
            Dispatchers.getIO().dispatch(context, block);
        }
    }

    /**
     * Shuts the executor down when it is an ExecutorService; other executors are left running.
     */
    @Override
    public void close() {
        if (this.executor instanceof ExecutorService) {
            ((ExecutorService) this.executor).shutdown();
        }
    }

    @Override
    public String toString() {
        return this.executor.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExecutorDispatcherImpl && ((ExecutorDispatcherImpl) other).executor == this.executor;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.executor);
    }
}
