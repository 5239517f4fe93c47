package o;

import domain.ErrorFactory;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link Completable} which hands each subscriber an emitter and lets the
 * given source signal completion or an error through it.
 */
public final class ManualFallbackCompletable extends Completable {

    final CompletionSource source;

    public ManualFallbackCompletable(CompletionSource source) {

        this.source = source;
    }

    @Override
    public void read(final CompletionObserver observer) {

        CompletableEmitterImpl emitter = new CompletableEmitterImpl(observer);
        observer.onSubscribe(emitter);
        try {

            source.subscribe(emitter);
        } catch (Throwable ex) {

            ErrorChecks.throwIfFatal(ex);
            emitter.onError(ex);
        }
    }

    static final class CompletableEmitterImpl
        extends AtomicReference<Disposable>
        implements CompletableEmitter, Disposable
    {
        final CompletionObserver observer;

        CompletableEmitterImpl(CompletionObserver observer) {
            this.observer = observer;
        }

        // Signals completion at most once, then disposes the held resource.
        @Override
        public void onComplete() {
            if (get() != DisposeHelper.DISPOSED) {
                Disposable d = getAndSet(DisposeHelper.DISPOSED);
                if (d != DisposeHelper.DISPOSED) {
                    try {
                        observer.onComplete();
                    } finally {
                        if (d != null) {
                            d.dispose();
                        }
                    }
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            if (!tryOnError(e)) {
                GlobalErrorHandler.onError(e);
            }
        }

        public boolean tryOnError(Throwable e) {
            if (e == null) {
                e = ErrorFactory.createNullPointerException("onError called with a null Throwable.");
            }
            if (get() != DisposeHelper.DISPOSED) {
                Disposable d = getAndSet(DisposeHelper.DISPOSED);
                if (d != DisposeHelper.DISPOSED) {
                    try {
                        observer.onError(e);
                    } finally {
                        if (d != null) {
                            d.dispose();
                        }
                    }
                    return true;
                }
            }
            return false;
        }

        @Override
        public void dispose() {
            DisposeHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposeHelper.isDisposed(get());
        }

        @Override
        public String toString() {
            return String.format("", getClass().getSimpleName(), super.toString());
        }
    }
}
