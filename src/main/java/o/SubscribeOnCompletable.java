/*
 * Completable that subscribes to its source on a thread of the given Scheduler instead of the
 * calling thread. subscribeActual gives the downstream a SubscribeOnObserver as its Disposable,
 * then schedules that observer's run, which performs the actual subscription. The observer keeps
 * two handles: the source's disposable in its own AtomicReference and the scheduled task in task.
 * Disposing it cancels both, so a cancel that comes before the scheduler runs also stops the
 * subscription.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnCompletable extends io.reactivex.rxjava3.core.Completable {
    final io.reactivex.rxjava3.core.CompletableSource source;
    final io.reactivex.rxjava3.core.Scheduler scheduler;

    public SubscribeOnCompletable(io.reactivex.rxjava3.core.CompletableSource completableSource, io.reactivex.rxjava3.core.Scheduler scheduler) {
        this.source = completableSource;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver observer) {
        SubscribeOnObserver subscribeOnObserver = new SubscribeOnObserver(observer, this.source);
        // onSubscribe is sent before scheduling, so the downstream always holds its Disposable
        // before any terminal signal can come from the scheduler thread.
        observer.onSubscribe(subscribeOnObserver);
        io.reactivex.rxjava3.disposables.Disposable scheduleDirect = this.scheduler.scheduleDirect(subscribeOnObserver);
        // replace stores the scheduled task without disposing an earlier one; if dispose already
        // ran, the SequentialDisposable disposes this task at once.
        subscribeOnObserver.task.replace(scheduleDirect);
    }

    static final class SubscribeOnObserver extends AtomicReference<io.reactivex.rxjava3.disposables.Disposable> implements io.reactivex.rxjava3.core.CompletableObserver, io.reactivex.rxjava3.disposables.Disposable, Runnable {
        final io.reactivex.rxjava3.core.CompletableObserver downstream;
        final io.reactivex.rxjava3.core.CompletableSource source;
        final io.reactivex.rxjava3.internal.disposables.SequentialDisposable task;

        SubscribeOnObserver(io.reactivex.rxjava3.core.CompletableObserver observer, io.reactivex.rxjava3.core.CompletableSource completableSource) {
            this.downstream = observer;
            this.source = completableSource;
            this.task = new io.reactivex.rxjava3.internal.disposables.SequentialDisposable();
        }

        @Override
        public final void run() {
            this.source.subscribe(this);
        }

        @Override
        public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
            // setOnce keeps only the first disposable; if dispose has already run, the source's
            // disposable is disposed right away.
            io.reactivex.rxjava3.internal.disposables.DisposableHelper.setOnce(this, disposable);
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void dispose() {
            // Marks the reference as disposed, so isDisposed returns true even if the source never
            // subscribed.
            io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(this);
            this.task.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return io.reactivex.rxjava3.internal.disposables.DisposableHelper.isDisposed(get());
        }
    }
}
