package core;

/**
 * Downstream end of a Source: first gets the handle that cancels its subscription, then the values, or the error
 * that ends them.
 */
public interface Receiver<T> {
    void onSubscribe(CancelHandle handle);

    void onNext(T t);

    void onError(Throwable th);
}
