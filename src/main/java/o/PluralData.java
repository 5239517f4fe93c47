/*
 * Runs once a Guava future has completed and reports the outcome to a FutureCallback. run first
 * asks InternalFutures for a fast-path failure and, if there is one, passes it straight to
 * onFailure. If there is none, it requires the future to be done, gets its value while retrying on
 * interrupts, and then calls onSuccess. Any failure along the way goes to onFailure instead.
 */
package o;

import com.google.common.base.MoreObjects;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

final class PluralData implements Runnable {
    final Future future;
    final FutureCallback callback;

    PluralData(Future future, FutureCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Object value;
        // This cast sits outside the try, so a future that does not implement
        // InternalFutureFailureAccess makes run itself throw ClassCastException.
        Throwable failure = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess) this.future);
        if (failure == null) {
            try {
                Future future = this.future;
                if (!future.isDone()) {
                    throw new IllegalStateException(MessageFormatter.format("Future was expected to be done: %s", future));
                }
                boolean interrupted = false;
                // An interrupt during get is recorded and get is retried. The thread's interrupt
                // flag is restored afterwards, whether get returns a value or throws.
                while (true) {
                    try {
                        value = future.get();
                        break;
                    } catch (InterruptedException ignored) {
                        interrupted = true;
                    } catch (Throwable error) {
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        throw error;
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            } catch (ExecutionException e) {
                this.callback.onFailure(e.getCause());
                return;
            } catch (Throwable error) {
                this.callback.onFailure(error);
                return;
            }
            // onSuccess runs outside the try, so an exception it throws propagates from run and is
            // not turned into onFailure.
            this.callback.onSuccess(value);
            return;
        }
        this.callback.onFailure(failure);
    }

    @Override
    public final String toString() {
        // The text names this class and shows only the callback; the future is left out.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.addValue(this.callback);
        return helper.toString();
    }
}
