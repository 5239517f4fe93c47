/*
 * Moves the subscription to an upstream Maybe source onto a scheduler. The observer first receives
 * a wrapper disposable, and then a task is scheduled that subscribes the wrapper to the source.
 * The wrapper passes success, error and completion through unchanged. Disposing it cancels both
 * the upstream subscription and the scheduled task.
 */
package o;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleMap<T> extends UpstreamResultSource<T, T> {

    final Scheduler scheduler;

    static final class SubscribeTask<T> implements Runnable {
        final MaybeObserver<? super T> observer;
        final MaybeSource<T> source;

        SubscribeTask(MaybeObserver<? super T> maybeObserver, MaybeSource<T> singleSource) {
            this.observer = maybeObserver;
            this.source = singleSource;
        }

        @Override
        public void run() {
            this.source.subscribe(this.observer);
        }
    }

    public SingleMap(MaybeSource<T> singleSource, Scheduler scheduler) {
        super(singleSource);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> maybeObserver) {
        DisposingObserver<T> disposingObserver = new DisposingObserver<>(maybeObserver);
        // onSubscribe comes before scheduling, so the downstream holds a disposable that can stop
        // the task even if the task has not run yet.
        maybeObserver.onSubscribe(disposingObserver);
        // replace stores the task's disposable without disposing any earlier one. If the wrapper
        // was already disposed, SequentialDisposable disposes the task as soon as it arrives.
        disposingObserver.sequential.replace(this.scheduler.scheduleDirect(new SubscribeTask<>(disposingObserver, this.source)));
    }

    static final class DisposingObserver<T> extends AtomicReference<Disposable> implements MaybeObserver<T>, Disposable {
        final MaybeObserver<? super T> observer;
        final SequentialDisposable sequential;

        DisposingObserver(MaybeObserver<? super T> maybeObserver) {
            this.observer = maybeObserver;
            this.sequential = new SequentialDisposable();
        }

        @Override
        public void dispose() {
            // Disposes the upstream subscription held in this reference first, then the scheduled
            // task.
            DisposableHelper.dispose(this);
            this.sequential.dispose();
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable) get());
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // setOnce keeps only the first upstream disposable; a later one is disposed and
            // reported.
            DisposableHelper.setOnce(this, disposable);
        }

        @Override
        public void onSuccess(T t) {
            this.observer.onSuccess(t);
        }

        @Override
        public void onError(Throwable th) {
            this.observer.onError(th);
        }

        @Override
        public void onComplete() {
            this.observer.onComplete();
        }
    }
}
