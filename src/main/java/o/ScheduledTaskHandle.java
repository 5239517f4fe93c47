/*
 * Disposable handle for a task given to an executor. The atomic reference holds the executor's
 * Future, or one of two marker futures that mean finished or disposed. dispose and setFuture can
 * race in any order: a dispose before the Future arrives makes setFuture cancel it at once. After
 * finishing, dispose has no effect. Cancellation interrupts the running thread only when
 * interruptOnCancel is set and the caller is not that thread.
 */
package o;

import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

abstract class ScheduledTaskHandle extends AtomicReference<Future<?>> implements io.reactivex.rxjava3.disposables.Disposable {
    // Marker futures for the finished and disposed states.
    protected static final FutureTask<Void> FINISHED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
    protected static final FutureTask<Void> DISPOSED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
    protected final Runnable runnable;
    protected final boolean interruptOnCancel;
    /**
     * Read when cancelling and in toString to tell running from waiting; null means no thread is
     * recorded.
     */
    protected java.lang.Thread runner;

    @Override // java.lang.Object
    public String toString() {
        Future future = get();
        String str = future == FINISHED ? "Finished" : future == DISPOSED ? "Disposed" : this.runner != null ? "Running on " + this.runner : "Waiting";
        return getClass().getSimpleName() + "[" + str + "]";
    }

    ScheduledTaskHandle(Runnable runnable, boolean interruptOnCancel) {
        this.runnable = runnable;
        this.interruptOnCancel = interruptOnCancel;
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final void dispose() {
        Future<?> future = get();
        // A finished task stays finished; dispose does not turn it into disposed.
        if (future != FINISHED) {
            FutureTask<Void> futureTask = DISPOSED;
            // The compare-and-set lets only one caller cancel; a null future means no Future has
            // been set yet, so setFuture does the cancel later.
            if (future != futureTask && compareAndSet(future, futureTask) && future != null) {
                cancelFuture(future);
            }
        }
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final boolean isDisposed() {
        Future<?> future = get();
        return future == FINISHED || future == DISPOSED;
    }

    public final void setFuture(Future<?> future) {
        Future<?> current;
        // Retries when another thread changed the state between get and compareAndSet.
        do {
            current = get();
            if (current == FINISHED) {
                return;
            }
            if (current == DISPOSED) {
                // The handle was disposed before the Future arrived, so the new Future is
                // cancelled instead of stored.
                cancelFuture(future);
                return;
            }
        } while (!compareAndSet(current, future));
    }

    private void cancelFuture(Future<?> future) {
        // The runner thread never interrupts itself; it cancels with interrupt set to false.
        if (this.runner == java.lang.Thread.currentThread()) {
            future.cancel(false);
        } else {
            future.cancel(this.interruptOnCancel);
        }
    }
}
