/*
 * Valueless observer receiving a subscription Disposable, then either completion or an error.
 */
package o;

import io.reactivex.rxjava3.disposables.Disposable;

public interface VideoTimeoutObserver {
    void onComplete();
    
    void onSubscribe(final Disposable p0);
    
    void onError(final Throwable p0);
}
