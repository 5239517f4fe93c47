/*
 * A stateless Completable singleton that finishes at once for every subscriber, with no delay or
 * error.
 */
package capture;

import io.reactivex.rxjava3.core.Completable;

public final class ValidationsAfterAnimationDelay extends Completable {

    public static final Completable INSTANCE = new ValidationsAfterAnimationDelay();

    private ValidationsAfterAnimationDelay() {
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver observer) {
        // Sends onSubscribe with a disposed empty disposable, then onComplete.
        io.reactivex.rxjava3.internal.disposables.EmptyDisposable.complete(observer);
    }
}
