package o;

public final class DefaultDispatcher extends DispatcherBase {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    private DefaultDispatcher() {
        super(SchedulerConfig.MAX_PARALLELISM, SchedulerConfig.MAX_POOL_SIZE, SchedulerConfig.IDLE_TIMEOUT,
                SchedulerConfig.SCHEDULER_NAME);
    }

    @Override
    public kotlinx.coroutines.CoroutineDispatcher limitedParallelism(int parallelism) {
        ParallelismChecks.checkParallelism(parallelism);
        // A request for MAX_PARALLELISM or more gives no narrower view, so the shared dispatcher
        // itself is returned.
        return parallelism >= SchedulerConfig.MAX_PARALLELISM ? this : super.limitedParallelism(parallelism);
    }

    /**
     * The shared dispatcher lives for the whole process, so close always throws.
     */
    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public java.lang.String toString() {
        return "Dispatchers.Default";
    }
}
