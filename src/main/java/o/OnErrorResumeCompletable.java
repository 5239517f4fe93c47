/*
 * Completable that passes the source's signals to the downstream observer but can turn an error
 * into completion. Each subscription wraps the downstream in its own OnErrorObserver and
 * subscribes that to the source. On error the predicate decides: a true result ends the stream
 * with onComplete, a false one forwards the original error unchanged.
 */
package o;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.functions.Predicate;

public final class OnErrorResumeCompletable extends io.reactivex.rxjava3.core.Completable {
    final Predicate<? super Throwable> predicate;
    final io.reactivex.rxjava3.core.CompletableSource source;

    public OnErrorResumeCompletable(io.reactivex.rxjava3.core.CompletableSource completableSource, Predicate<? super Throwable> predicate) {
        this.source = completableSource;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        this.source.subscribe(new OnErrorObserver(observer));
    }

    final class OnErrorObserver implements CompletableObserver {
        private final CompletableObserver downstream;

        OnErrorObserver(CompletableObserver observer) {
            this.downstream = observer;
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            // If the predicate itself throws, fatal errors are rethrown by throwIfFatal; any other
            // failure is sent downstream together with the original error in a CompositeException.
            boolean test;
            try {
                test = OnErrorResumeCompletable.this.predicate.test(th);
            } catch (Throwable th2) {
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(th2);
                this.downstream.onError(new io.reactivex.rxjava3.exceptions.CompositeException(th, th2));
                return;
            }
            // Errors accepted by the predicate complete the stream instead.
            if (test) {
                this.downstream.onComplete();
            } else {
                this.downstream.onError(th);
            }
        }

        @Override
        public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
            // The source's disposable goes straight downstream, so disposing the downstream
            // subscription disposes the source.
            this.downstream.onSubscribe(disposable);
        }
    }
}
