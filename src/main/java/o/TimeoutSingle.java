/*
 * Single that mirrors a source Single but ends early when the source does not signal within the
 * timeout. On subscribe, one TimeoutObserver is handed to the downstream as its disposable, a
 * timer is scheduled on the given scheduler, and then the source is subscribed. The observer's own
 * atomic reference holds the source subscription, and moving it to DISPOSED decides the race
 * between the source's signal and the timer. If the timer wins, the source is disposed and either
 * a TimeoutException is sent or the fallback Single is subscribed, and its result goes to the same
 * downstream.
 */
package o;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutSingle<T> extends io.reactivex.rxjava3.core.Single<T> {
    final io.reactivex.rxjava3.core.SingleSource<T> source;
    final long timeout;
    final TimeUnit unit;
    final io.reactivex.rxjava3.core.Scheduler scheduler;
    final io.reactivex.rxjava3.core.SingleSource<? extends T> other;

    public TimeoutSingle(io.reactivex.rxjava3.core.SingleSource<T> singleSource, long timeout, TimeUnit timeUnit, io.reactivex.rxjava3.core.Scheduler scheduler, io.reactivex.rxjava3.core.SingleSource<? extends T> otherSource) {
        this.source = singleSource;
        this.timeout = timeout;
        this.unit = timeUnit;
        this.scheduler = scheduler;
        this.other = otherSource;
    }

    @Override // io.reactivex.rxjava3.core.Single
    public final void subscribeActual(SingleObserver<? super T> observer) {
        final TimeoutObserver<T> parent = new TimeoutObserver<>(observer, this.other, this.timeout, this.unit);
        // onSubscribe runs before the timer and the source start, so the downstream can dispose
        // before any signal reaches it.
        observer.onSubscribe(parent);
        // The timer's disposable goes into task so a source signal can cancel it; if the observer
        // was already disposed, replace disposes the timer right away.
        DisposableHelper.replace(parent.task, this.scheduler.scheduleDirect(parent, this.timeout, this.unit));
        // The source is subscribed last, after the timer is already running.
        this.source.subscribe(parent);
    }

    static final class TimeoutObserver<T> extends AtomicReference<io.reactivex.rxjava3.disposables.Disposable> implements SingleObserver<T>, Runnable, io.reactivex.rxjava3.disposables.Disposable {
        final SingleObserver<? super T> downstream;
        /**
         * Not final because run clears it once the fallback is subscribed.
         */
        io.reactivex.rxjava3.core.SingleSource<? extends T> other;
        final long timeout;
        final TimeUnit unit;
        final AtomicReference<io.reactivex.rxjava3.disposables.Disposable> task = new AtomicReference<>();
        /**
         * Null when no fallback Single was given.
         */
        final FallbackObserver<T> fallback;

        @Override // io.reactivex.rxjava3.disposables.Disposable
        public final boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        static final class FallbackObserver<T> extends AtomicReference<io.reactivex.rxjava3.disposables.Disposable> implements SingleObserver<T> {
            final SingleObserver<? super T> downstream;

            @Override // o.SingleResultObserver
            public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable delta) {
                // setOnce keeps the fallback's subscription so dispose on the outer observer can
                // cancel it.
                DisposableHelper.setOnce(this, delta);
            }

            @Override // o.SingleResultObserver
            public final void onSuccess(T value) {
                this.downstream.onSuccess(value);
            }

            @Override // o.SingleResultObserver
            public final void onError(Throwable error) {
                this.downstream.onError(error);
            }

            FallbackObserver(SingleObserver<? super T> observer) {
                this.downstream = observer;
            }
        }

        @Override // o.SingleResultObserver
        public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
            DisposableHelper.setOnce(this, disposable);
        }

        @Override // o.SingleResultObserver
        public final void onSuccess(T value) {
            io.reactivex.rxjava3.disposables.Disposable disposable = get();
            // Only the first signal that moves the state to DISPOSED is delivered; a success after
            // a timeout is dropped.
            if (disposable != DisposableHelper.DISPOSED && compareAndSet(disposable, DisposableHelper.DISPOSED)) {
                DisposableHelper.dispose(this.task);
                this.downstream.onSuccess(value);
            }
        }

        @Override // o.SingleResultObserver
        public final void onError(Throwable error) {
            io.reactivex.rxjava3.disposables.Disposable disposable = get();
            if (disposable == DisposableHelper.DISPOSED || !compareAndSet(disposable, DisposableHelper.DISPOSED)) {
                // An error that loses the race is sent to the global RxJavaPlugins handler instead
                // of being lost.
                RxJavaPlugins.onError(error);
                return;
            }
            DisposableHelper.dispose(this.task);
            this.downstream.onError(error);
        }

        @Override // java.lang.Runnable
        public final void run() {
            io.reactivex.rxjava3.disposables.Disposable disposable = get();
            // The timer moves the state to DISPOSED too, so at most one of the timer and the
            // source's first signal reaches downstream.
            if (disposable != DisposableHelper.DISPOSED && compareAndSet(disposable, DisposableHelper.DISPOSED)) {
                if (disposable != null) {
                    // Null when the timer fires before the source has called onSubscribe.
                    disposable.dispose();
                }
                io.reactivex.rxjava3.core.SingleSource<? extends T> next = this.other;
                if (next == null) {
                    // For example, a timeout of 5 with TimeUnit.SECONDS gives a message built from
                    // those two values.
                    this.downstream.onError(new TimeoutException(ExceptionHelper.timeoutMessage(this.timeout, this.unit)));
                    return;
                }
                // The reference is cleared before subscribing, so the fallback is subscribed once.
                this.other = null;
                next.subscribe(this.fallback);
            }
        }

        @Override // io.reactivex.rxjava3.disposables.Disposable
        public final void dispose() {
            // Disposes the source subscription, the timer and any fallback subscription, so
            // nothing can signal after downstream disposes.
            DisposableHelper.dispose(this);
            DisposableHelper.dispose(this.task);
            FallbackObserver<T> fallbackObserver = this.fallback;
            if (fallbackObserver != null) {
                DisposableHelper.dispose(fallbackObserver);
            }
        }

        TimeoutObserver(SingleObserver<? super T> observer, io.reactivex.rxjava3.core.SingleSource<? extends T> singleSource, long timeout, TimeUnit timeUnit) {
            this.downstream = observer;
            this.other = singleSource;
            this.timeout = timeout;
            this.unit = timeUnit;
            // The fallback forwards straight to the same downstream, so its result replaces the
            // timed-out one.
            this.fallback = singleSource != null ? new FallbackObserver<>(observer) : null;
        }
    }
}
