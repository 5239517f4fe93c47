/*
 * Adapts a Runnable into a Callable task that runs on whichever thread calls it. The task is
 * marked FINISHED and its runner is cleared whether the Runnable returns or throws.
 */
package o;

import java.util.concurrent.Callable;

public final class uploadVideo extends ScheduledTaskHandle implements Callable {
    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        return execute();
    }

    public uploadVideo(Runnable runnable) {
        super(runnable, true);
    }

    public Void execute() throws Exception {
        // The executing thread is recorded only while the Runnable runs.
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
            lazySet(FINISHED);
            this.runner = null;
            return null;
        } catch (Throwable th) {
            // The exception is rethrown unchanged after the same cleanup.
            lazySet(FINISHED);
            this.runner = null;
            throw th;
        }
    }
}
