/*
 * Stream callbacks: a Disposable on subscribe, values through onNext, then onComplete or onError.
 */
package o;

import io.reactivex.rxjava3.disposables.Disposable;

public interface VideoRecordingObserver<T> {
    void onComplete();
    
    void onError(final Throwable p0);
    
    void onNext(final T p0);
    
    void onSubscribe(final Disposable p0);
}
