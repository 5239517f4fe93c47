/*
 * Delivers a Completable's terminal signal on a chosen Scheduler. Subscribing wraps the downstream
 * observer in ObserveOnObserver, which passes onSubscribe straight on but hands onComplete and
 * onError to scheduler.scheduleDirect, so run emits them on that scheduler's thread. The observer
 * is also the Disposable given downstream. Its one reference slot first holds the upstream
 * subscription and then the scheduled task, so dispose cancels whichever one is current.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableObserveOn extends io.reactivex.rxjava3.core.Completable {
    final io.reactivex.rxjava3.core.Scheduler scheduler;
    final io.reactivex.rxjava3.core.CompletableSource source;

    public CompletableObserveOn(io.reactivex.rxjava3.core.CompletableSource completableSource, io.reactivex.rxjava3.core.Scheduler scheduler2) {
        this.source = completableSource;
        this.scheduler = scheduler2;
    }

    @Override // io.reactivex.rxjava3.core.Completable
    public void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver observer) {
        this.source.subscribe(new ObserveOnObserver(observer, this.scheduler));
    }

    static final class ObserveOnObserver extends AtomicReference<io.reactivex.rxjava3.disposables.Disposable> implements io.reactivex.rxjava3.core.CompletableObserver, io.reactivex.rxjava3.disposables.Disposable, Runnable {
        /**
         * Written in onError just before the task is scheduled; run checks it to choose between
         * onError and onComplete.
         */
        Throwable error;
        final io.reactivex.rxjava3.core.CompletableObserver downstream;
        final io.reactivex.rxjava3.core.Scheduler scheduler;

        ObserveOnObserver(io.reactivex.rxjava3.core.CompletableObserver observer, io.reactivex.rxjava3.core.Scheduler scheduler2) {
            this.downstream = observer;
            this.scheduler = scheduler2;
        }

        @Override // io.reactivex.rxjava3.disposables.Disposable
        public void dispose() {
            io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(this);
        }

        @Override // io.reactivex.rxjava3.disposables.Disposable
        public boolean isDisposed() {
            return io.reactivex.rxjava3.internal.disposables.DisposableHelper.isDisposed(get());
        }

        @Override // o.CompletableCallback
        public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
            // setOnce accepts only the first upstream Disposable, and downstream hears onSubscribe
            // only when that succeeds.
            if (io.reactivex.rxjava3.internal.disposables.DisposableHelper.setOnce(this, disposable)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override // o.CompletableCallback
        public void onError(Throwable th) {
            this.error = th;
            // replace swaps in the scheduled task's Disposable without disposing the finished
            // upstream one, so a later dispose cancels the pending delivery.
            io.reactivex.rxjava3.internal.disposables.DisposableHelper.replace((AtomicReference) this, this.scheduler.scheduleDirect(this));
        }

        @Override // o.CompletableCallback
        public void onComplete() {
            io.reactivex.rxjava3.internal.disposables.DisposableHelper.replace((AtomicReference) this, this.scheduler.scheduleDirect(this));
        }

        @Override // java.lang.Runnable
        public void run() {
            Throwable th = this.error;
            if (th != null) {
                // Cleared before delivery so the observer stops holding the Throwable.
                this.error = null;
                this.downstream.onError(th);
                return;
            }
            this.downstream.onComplete();
        }
    }
}
