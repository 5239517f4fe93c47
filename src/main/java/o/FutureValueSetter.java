/*
 * A Runnable that moves the result of a PendingResult into a ResultFuture once the source
 * finishes.
 */
package o;

import domain.PendingResult;

final class FutureValueSetter<V> implements Runnable {
    final ResultFuture<V> future;
    final PendingResult<? extends V> source;

    FutureValueSetter(ResultFuture<V> future, PendingResult<? extends V> source) {
        this.future = future;
        this.source = source;
    }

    @Override
    public final void run() {
        // Acts only while this setter is still the future's value, and completes only if the
        // compare-and-set wins, so a competing update is never overwritten.
        if (ResultFuture.currentValue(future) == this) {
            if (ResultFuture.valueUpdater().compareAndSet(future, this, ResultFuture.futureValueOf(source))) {
                ResultFuture.complete(future, false);
            }
        }
    }
}
