/*
 * Cancels a wrapped Future once a cancellation callback reports a cause, without interrupting a
 * task that is already running.
 */
package o;

import java.util.concurrent.Future;

final class FutureCancelHandler implements CancelCallback {
    private final Future<?> future;

    public FutureCancelHandler(Future<?> future) {
        this.future = future;
    }

    @Override
    public void onCancel(Throwable throwable) {
        // A null throwable leaves the future untouched.
        if (throwable != null) {
            this.future.cancel(false);
        }
    }

    @Override
    public String toString() {
        return "CancelFutureOnCancel[" + this.future + ']';
    }
}
