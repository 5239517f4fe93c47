/*
 * Runs a Callable and routes its outcome into a TaskCompletionSource: the returned value becomes
 * the task result, and a thrown exception becomes the task failure.
 */
package o;

import java.util.concurrent.Callable;

public final class CallableRunnable implements Runnable {
    final Callable callable;
    final com.google.android.gms.tasks.TaskCompletionSource callbackTarget;

    public CallableRunnable(com.google.android.gms.tasks.TaskCompletionSource callbackTarget, Callable callable) {
        this.callbackTarget = callbackTarget;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            this.callbackTarget.setResult(this.callable.call());
        } catch (Exception e) {
            this.callbackTarget.setException(e);
        } catch (Throwable throwable) {
            this.callbackTarget.setException(new RuntimeException(throwable));
        }
    }
}
