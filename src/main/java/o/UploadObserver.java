/*
 * Receives a subscription Disposable, then a single success value or an error.
 */
package o;

import io.reactivex.rxjava3.disposables.Disposable;

public interface UploadObserver<T> {
    void onSubscribe(final Disposable p0);
    
    void onError(final Throwable p0);
    
    void onSuccess(final T p0);
}
