package o;

/**
 * Receives a subscription, values, and a final onError or onDone signal.
 */
public interface ValueObserver<T> {
    void onError(Throwable t);

    void onDone();

    void onValue(T t);

    void onSubscribe(setCaptureFrameContentDescriptionAndTitle s);
}
