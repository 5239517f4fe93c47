package o;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * A value that can be read as a future and watched: each observer is told, on its own executor, of every new value
 * or error.
 */
public interface AnimateItemElement<T> {
    ListenableFuture<T> getValueFuture();

    void addObserver(Executor executor, Observer<? super T> observer);

    void removeObserver(Observer<? super T> observer);

    /**
     * Receives the values and errors of an AnimateItemElement.
     */
    interface Observer<T> {
        void setValue(T value);

        void setException(Throwable throwable);
    }
}
