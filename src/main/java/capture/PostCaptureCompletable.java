/*
 * Wraps an Action as a Completable. Each subscription runs the action once, on the subscribing
 * thread, then signals completion or the thrown error to the observer.
 */
package capture;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class PostCaptureCompletable extends Completable {
    final Action action;

    public PostCaptureCompletable(Action action) {
        this.action = action;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        Disposable disposable = Disposable.empty();
        observer.onSubscribe(disposable);

        // If the observer disposed inside onSubscribe, the action never runs and no signal
        // follows.
        if (!disposable.isDisposed()) {
            try {
                action.run();
            } catch (Throwable throwable) {
                // Fatal errors such as VirtualMachineError are rethrown here instead of being
                // delivered.
                Exceptions.throwIfFatal(throwable);
                if (!disposable.isDisposed()) {
                    observer.onError(throwable);
                    return;
                } else {
                    // A disposed observer no longer listens, so the error goes to the global
                    // RxJava handler.
                    RxJavaPlugins.onError(throwable);
                    return;
                }
            }

            if (!disposable.isDisposed()) {
                observer.onComplete();
            }
        }
    }
}
