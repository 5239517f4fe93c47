/*
 * Singleton coroutine dispatcher built on the shared scheduler with its core pool size, maximum
 * pool size, idle keep-alive and default name. It cannot be closed and reports itself as
 * Dispatchers.Default.
 */
package o;

public final class DefaultDispatcher extends kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    private DefaultDispatcher() {
        super(kotlinx.coroutines.scheduling.TasksKt.CORE_POOL_SIZE, kotlinx.coroutines.scheduling.TasksKt.MAX_POOL_SIZE, kotlinx.coroutines.scheduling.TasksKt.IDLE_WORKER_KEEP_ALIVE_NS,
                kotlinx.coroutines.scheduling.TasksKt.DEFAULT_SCHEDULER_NAME);
    }

    @Override
    public kotlinx.coroutines.CoroutineDispatcher limitedParallelism(int parallelism) {
        kotlinx.coroutines.internal.LimitedDispatcherKt.checkParallelism(parallelism);
        // A request that reaches the core pool size returns this dispatcher itself. Smaller
        // requests get a limited view. For example, with a core size of 4, a request of 4 or 6
        // returns this, and 2 returns a limited view.
        return parallelism >= kotlinx.coroutines.scheduling.TasksKt.CORE_POOL_SIZE ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public java.lang.String toString() {
        return "Dispatchers.Default";
    }
}
