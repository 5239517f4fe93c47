package o;

import java.util.concurrent.Callable;

public final class uploadVideo extends showVideoRecordCompletionTick implements Callable {
    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        return execute();
    }

    public uploadVideo(Runnable runnable) {
        super(runnable);
    }

    /**
     * Runs the task on the calling thread, recording that thread while it runs.
     */
    public Void execute() throws Exception {
        this.write = Thread.currentThread();
        try {
            this.ActivityViewModelLazyKt.run();
            lazySet(this.IconCompatParcelizer);
            this.write = null;
            return null;
        } catch (Throwable th) {
            lazySet(this.IconCompatParcelizer);
            this.write = null;
            throw th;
        }
    }
}
