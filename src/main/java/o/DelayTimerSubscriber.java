/*
 * Turns a Retrofit Call into an Observable that runs the request synchronously on the subscribing
 * thread, emits the single Response, then completes. Each subscription clones the call, because a
 * Retrofit Call can run only once. The nested Disposable is shared with the observer: disposing it
 * sets a volatile flag and cancels the running call. The disposed flag is checked before the call
 * runs and before each signal, so a disposed observer receives nothing more.
 */
package o;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import retrofit2.Call;
import retrofit2.Response;

final class DelayTimerSubscriber<T> extends Observable<Response<T>> {
    private final Call<T> call;

    DelayTimerSubscriber(Call<T> call) {
        this.call = call;
    }

    @Override
    public void subscribeActual(Observer<? super Response<T>> observer) {
        // Cloning gives every subscriber a fresh call, so subscribing twice sends two requests
        // instead of failing on a call that has already run.
        Call<T> call = this.call.clone();
        DelayTimerSubscriber.Disposable disposable = new DelayTimerSubscriber.Disposable(call);
        observer.onSubscribe(disposable);
        if (!disposable.isDisposed()) {
            // Set just before onComplete, so an exception thrown from onComplete goes to the
            // global handler rather than to onError after the stream has already ended.
            boolean terminated = false;
            try {
                Response<T> response = call.execute();
                if (!disposable.isDisposed()) {
                    observer.onNext(response);
                }
                if (!disposable.isDisposed()) {
                    terminated = true;
                    observer.onComplete();
                }
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                if (terminated) {
                    RxJavaPlugins.onError(t);
                } else if (!disposable.isDisposed()) {
                    try {
                        observer.onError(t);
                    } catch (Throwable inner) {
                        Exceptions.throwIfFatal(inner);
                        // When onError itself throws, both the original failure and the new one go
                        // to the global handler, so neither is lost.
                        Throwable[] suppressed = {t, inner};
                        RxJavaPlugins.onError(new io.reactivex.exceptions.CompositeException(suppressed));
                    }
                }
            }
        }
    }

    /**
     * Links the observer to the call: dispose both marks the subscription finished and cancels the
     * request, which can interrupt a blocking execute.
     */
    static final class Disposable implements io.reactivex.disposables.Disposable {
        private volatile boolean disposed;
        private final Call<?> call;

        Disposable(Call<?> call) {
            this.call = call;
        }

        @Override
        public void dispose() {
            this.disposed = true;
            this.call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
