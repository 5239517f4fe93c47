package o;

/**
 * Consumer callbacks: onNext per value, onError or onComplete to end.
 */
public interface ValueObserver<T> {

    void onNext(T t);

    void onError(Throwable throwable);

    void onComplete();

    void onSubscribe(setCaptureFrameContentDescriptionAndTitle s);
}
