/*
 * Wraps a Future as a coroutine disposable handle, so disposing the handle cancels the future.
 */
package o;

import java.util.concurrent.Future;

final class FutureDisposable implements kotlinx.coroutines.DisposableHandle {
    private final Future<?> future;

    public FutureDisposable(Future<?> future) {
        this.future = future;
    }

    public void dispose() {
        // Passing false cancels without interrupting a task that is already running; a task that
        // has already finished is left alone.
        this.future.cancel(false);
    }

    public String toString() {
        return new StringBuilder().append("DisposableFutureHandle[").append(this.future).append(']').toString();
    }
}
