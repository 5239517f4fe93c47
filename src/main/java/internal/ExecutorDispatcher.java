package internal;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/**
 * Coroutine dispatcher that runs its blocks on an Executor, which getExecutor hands back.
 */
public abstract class ExecutorDispatcher extends ExecutorCoroutineDispatcher {
}
