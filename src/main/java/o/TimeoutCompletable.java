/*
 * Completable that races its source against a timer and lets only the first to finish signal the
 * downstream. subscribeActual hands the downstream one CompositeDisposable, schedules a
 * TimeoutTask after timeout, then subscribes a SourceObserver to the source. Both share one
 * AtomicBoolean; whichever first changes it from false to true wins, and the other side's later
 * terminal signal is dropped. Example: with a 5-second timeout, a source that completes after 2
 * seconds wins, so the timer is disposed and the downstream gets onComplete. If 5 seconds pass
 * first, the source subscription is disposed and the downstream gets a TimeoutException.
 */
package o;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TimeoutCompletable extends io.reactivex.rxjava3.core.Completable {
    final io.reactivex.rxjava3.core.CompletableSource source;
    final io.reactivex.rxjava3.core.CompletableSource fallback;
    final io.reactivex.rxjava3.core.Scheduler scheduler;
    final long timeout;
    final TimeUnit unit;

    public TimeoutCompletable(io.reactivex.rxjava3.core.CompletableSource completableSource, long timeout, TimeUnit unit, io.reactivex.rxjava3.core.Scheduler scheduler, io.reactivex.rxjava3.core.CompletableSource fallback) {
        this.source = completableSource;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        // The fallback argument is ignored, so a timeout always ends with a TimeoutException.
        this.fallback = null;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        // Sending the composite first lets the downstream cancel both the timer and the source
        // subscription with one dispose call.
        observer.onSubscribe(compositeDisposable);
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        // The timer is scheduled before the source is subscribed, so a source that finishes inside
        // subscribe still cancels the pending timer when it disposes the composite.
        compositeDisposable.add(this.scheduler.scheduleDirect(new TimeoutTask(atomicBoolean, compositeDisposable, observer), this.timeout, this.unit));
        this.source.subscribe(new SourceObserver(compositeDisposable, atomicBoolean, observer));
    }

    final class TimeoutTask implements Runnable {
        private final AtomicBoolean done;
        final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;
        final CompletableObserver downstream;

        TimeoutTask(AtomicBoolean atomicBoolean, io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable, CompletableObserver observer) {
            this.done = atomicBoolean;
            this.disposables = compositeDisposable;
            this.downstream = observer;
        }

        @Override
        public void run() {
            if (this.done.compareAndSet(false, true)) {
                // clear disposes the source subscription but leaves the composite open for new
                // additions.
                this.disposables.clear();
                if (TimeoutCompletable.this.fallback == null) {
                    // The message is built from timeout and unit, so it names the configured wait.
                    this.downstream.onError(new TimeoutException(ExceptionHelper.timeoutMessage(TimeoutCompletable.this.timeout, TimeoutCompletable.this.unit)));
                } else {
                    TimeoutCompletable.this.fallback.subscribe(new TimeoutObserver());
                }
            }
        }

        final class TimeoutObserver implements CompletableObserver {
            TimeoutObserver() {
            }

            @Override
            public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
                TimeoutTask.this.disposables.add(disposable);
            }

            @Override
            public final void onError(Throwable th) {
                TimeoutTask.this.disposables.dispose();
                TimeoutTask.this.downstream.onError(th);
            }

            @Override
            public final void onComplete() {
                TimeoutTask.this.disposables.dispose();
                TimeoutTask.this.downstream.onComplete();
            }
        }
    }

    static final class SourceObserver implements CompletableObserver {
        private final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;
        private final AtomicBoolean done;
        private final CompletableObserver downstream;

        SourceObserver(io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable, AtomicBoolean atomicBoolean, CompletableObserver observer) {
            this.disposables = compositeDisposable;
            this.done = atomicBoolean;
            this.downstream = observer;
        }

        @Override
        public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
            // If the downstream has already disposed the composite, add disposes this disposable
            // immediately.
            this.disposables.add(disposable);
        }

        @Override
        public final void onError(Throwable th) {
            if (this.done.compareAndSet(false, true)) {
                this.disposables.dispose();
                this.downstream.onError(th);
                return;
            }
            // An error that arrives after the timeout has won cannot be delivered, so it goes to
            // the global RxJava error handler instead of being lost silently.
            RxJavaPlugins.onError(th);
        }

        @Override
        public final void onComplete() {
            if (this.done.compareAndSet(false, true)) {
                this.disposables.dispose();
                // A completion that arrives after the timeout has won is dropped with no report.
                this.downstream.onComplete();
            }
        }
    }
}
