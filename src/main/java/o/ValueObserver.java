/*
 * Observer callbacks: a setCaptureFrameContentDescriptionAndTitle subscription, values via onNext
 * or onValue, and endings via onComplete, onDone or onError.
 */
package o;

public interface ValueObserver<T> {
    void onComplete();
    
    void onError(final Throwable p0);
    
    void onNext(final T p0);

    void onDone();

    void onValue(T t);

    void onSubscribe(setCaptureFrameContentDescriptionAndTitle s);
}
