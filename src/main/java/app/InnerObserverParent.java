package app;

/**
 * The parent of QueuedInnerObserver instances: it receives their values, errors and completion
 * and drains their queues.
 */
public interface InnerObserverParent<T> {
    void onInnerNext(QueuedInnerObserver<T> inner, T value);

    void onInnerError(QueuedInnerObserver<T> inner, Throwable error);

    void onInnerComplete(QueuedInnerObserver<T> inner);

    void drain();
}
