/*
 * Runs a Callable on whichever thread executes this Runnable and reports the outcome through a
 * TaskCompletionSource. Anyone waiting on the matching Task gets either the returned value or an
 * MlKitException.
 */
package o;

import com.google.mlkit.common.MlKitException;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.Callable;

public final class CallableTask implements Runnable {
    public final Callable callable;
    public final TaskCompletionSource callback;

    @Override
    public final void run() {
        Object result;
        Callable callable = this.callable;
        TaskCompletionSource callback = this.callback;
        try {
            result = callable.call();
        } catch (MlKitException e) {
            callback.setException(e);
            return;
        } catch (Exception e) {
            callback.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e));
            return;
        }
        callback.setResult(result);
    }

    public CallableTask(Callable callable, TaskCompletionSource callback) {
        this.callable = callable;
        this.callback = callback;
    }
}
