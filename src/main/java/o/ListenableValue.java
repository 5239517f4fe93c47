package o;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class ListenableValue<T> implements ValueSource<T> {

    private static final ListenableValue<Object> EMPTY = new ListenableValue<>(null);

    private final com.google.common.util.concurrent.ListenableFuture<T> future;

    @SuppressWarnings("unchecked")
    public static <U> ValueSource<U> of(U value) {
        if (value == null) {
            return (ValueSource<U>) EMPTY;
        } else {
            return new ListenableValue<>(value);
        }
    }

    private ListenableValue(T value) {
        future = ImmediateFutures.create(value);
    }

    @Override
    public void addListener(Executor executor, final ValueSource.Listener<? super T> listener) {
        future.addListener(new Runnable() {
            @Override public void run() {
                try {
                    listener.onValue(future.get());
                } catch (ExecutionException | InterruptedException e) {
                    listener.onError(e);
                }
            }
        }, executor);
    }

    @Override
    public void removeListener(ValueSource.Listener<? super T> listener) {
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture<T> fetchValue() {
        return future;
    }
}
