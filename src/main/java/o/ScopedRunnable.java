/*
 * Runs a SerialExecutor task inside a scope object built from that executor and closes the scope
 * afterwards; runTask wraps each submitted task this way.
 */
package o;

public final class ScopedRunnable implements Runnable {
    public final SerialExecutor serialExecutor;
    public final Runnable task;

    @Override
    public final void run() {
        // The scope is created before the task starts, so it exists for the whole run.
        r8lambdatOCVjzNcwC6ugmGG8ax9Vin_wQ scope = new r8lambdatOCVjzNcwC6ugmGG8ax9Vin_wQ(this.serialExecutor);
        Runnable runnable = this.task;
        // The scope is closed whether or not the task throws.
        try {
            runnable.run();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                // A failure while closing is attached to the task's exception as suppressed, so
                // the task's own error is the one rethrown.
                e.addSuppressed(closeError);
            }
            throw e;
        }
        scope.close();
    }

    public ScopedRunnable(SerialExecutor serialExecutor, Runnable task) {
        super();
        this.serialExecutor = serialExecutor;
        this.task = task;
    }
}
