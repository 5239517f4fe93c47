package domain;

/** Receives the end of a {@link Completion}: its subscription, then either an error or done. */
public interface CompletionObserver {
    void onSubscribe(Releasable releasable);

    void onError(Throwable error);

    void onDone();
}
