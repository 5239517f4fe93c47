package o;

/**
 * The scope in which a SerialExecutor runs one task: it marks the running thread in the executor's reference while the
 * task runs, and on close clears it and starts the next queued task.
 */
final class r8lambdatOCVjzNcwC6ugmGG8ax9Vin_wQ implements AutoCloseable {
    private final SerialExecutor serialExecutor;

    r8lambdatOCVjzNcwC6ugmGG8ax9Vin_wQ(SerialExecutor serialExecutor) {
        this.serialExecutor = serialExecutor;
        SerialExecutor.getReference(serialExecutor).set(Thread.currentThread());
    }

    @Override
    public final void close() {
        SerialExecutor.getReference(this.serialExecutor).set(null);
        this.serialExecutor.scheduleNext();
    }
}
