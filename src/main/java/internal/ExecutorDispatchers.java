/*
 * Converts between java.util.concurrent executors and kotlinx coroutine dispatchers without
 * stacking wrappers. The two conversions first check whether their argument already wraps the
 * other kind and, if it does, return the wrapped object; otherwise they create a new adapter
 * around it.
 */
package internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ExecutorDispatchers {
    public static final CoroutineDispatcher asDispatcher(Executor executor) {
        // An executor made by asExecutor hands back its dispatcher, so converting a dispatcher to
        // an executor and back returns the original object.
        DispatcherBackedExecutor backedExecutor = (DispatcherBackedExecutor) (!(executor instanceof DispatcherBackedExecutor) ? null : executor);
        CoroutineDispatcher coroutineDispatcher = backedExecutor == null ? null : backedExecutor.dispatcher;
        return coroutineDispatcher == null ? new ExecutorDispatcherImpl(executor) : coroutineDispatcher;
    }

    public static final Executor asExecutor(CoroutineDispatcher coroutineDispatcher) {
        // If getExecutor returns null, this also falls through to creating a new wrapper.
        ExecutorDispatcher executorDispatcher = (ExecutorDispatcher) (!(coroutineDispatcher instanceof ExecutorDispatcher) ? null : coroutineDispatcher);
        Executor executor = executorDispatcher == null ? null : executorDispatcher.getExecutor();
        return executor == null ? new DispatcherBackedExecutor(coroutineDispatcher) : executor;
    }

    /**
     * Always creates a new wrapper and does no unwrapping check.
     */
    public static final ExecutorDispatcher asExecutorDispatcher(ExecutorService executorService) {
        return new ExecutorDispatcherImpl(executorService);
    }
}
