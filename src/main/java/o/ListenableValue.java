/*
 * Wraps a plain value in an already-completed future so that it can be observed like an
 * asynchronous value. addObserver hands the value to each observer on the observer's executor.
 * Wrapping null shares the single EMPTY instance.
 */
package o;

import androidx.camera.core.impl.utils.futures.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class ListenableValue<T> implements AnimateItemElement<T> {

    /**
     * Returned by every of(null) call, so null wraps never allocate; the unchecked cast in of
     * works because this instance only ever yields null.
     */
    private static final ListenableValue<Object> EMPTY = new ListenableValue<>(null);

    private final com.google.common.util.concurrent.ListenableFuture<T> future;

    @SuppressWarnings("unchecked")
    public static <U> AnimateItemElement<U> of(U value) {
        if (value == null) {
            return (AnimateItemElement<U>) EMPTY;
        } else {
            return new ListenableValue<>(value);
        }
    }

    private ListenableValue(T value) {
        future = Futures.immediateFuture(value);
    }

    @Override
    public void addObserver(Executor executor, final AnimateItemElement.Observer<? super T> listener) {
        future.addListener(new Runnable() {
            @Override public void run() {
                try {
                    // The future is already complete, so get does not block; any
                    // ExecutionException or InterruptedException is passed to the observer
                    // instead.
                    listener.setValue(future.get());
                } catch (ExecutionException | InterruptedException e) {
                    listener.setException(e);
                }
            }
        }, executor);
    }

    /**
     * Observers are not tracked, so removal does nothing.
     */
    @Override
    public void removeObserver(AnimateItemElement.Observer<? super T> listener) {
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture<T> getValueFuture() {
        return future;
    }
}
