/*
 * Subscribing wires a single MainObserver to both sources: the downstream receives it as its
 * Disposable first, then the other source is subscribed, then the main source, so the other source
 * can end the sequence before any main value arrives. MainObserver extends AtomicInteger and holds
 * an AtomicThrowable, and HalfSerializer uses both so that main-source values and terminal events
 * from either side reach the downstream serialized, with at most one terminal event getting
 * through. Whichever side terminates first disposes the other side's subscription.
 */
package o;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.AtomicThrowable;
import io.reactivex.rxjava3.internal.util.HalfSerializer;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Relays the source's values until the other ObservableSource emits a value or completes,
 * then completes the downstream; an error from either side is forwarded.
 *
 * @param <T> the value type of the main source
 * @param <U> the arbitrary element type of the other source
 */
public final class UntilOtherObservable<T, U> extends UpstreamObservable<T, T> {

    final ObservableSource<? extends U> other;

    public UntilOtherObservable(ObservableSource<T> source, ObservableSource<? extends U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        MainObserver<T, U> parent = new MainObserver<>(observer);

        // Handed over before either source is subscribed, so the downstream can dispose while
        // subscription is still in progress.
        observer.onSubscribe(parent);

        other.subscribe(parent.otherObserver);

        source.subscribe(parent);
    }

    static final class MainObserver<T, U>
    extends AtomicInteger
    implements Observer<T>, Disposable {

        final Observer<? super T> downstream;

        /**
         * Holds the main source's Disposable; setOnce refuses a second one.
         */
        final AtomicReference<Disposable> upstream;

        final OtherObserver otherObserver;

        /**
         * Keeps the terminal error for HalfSerializer, so errors arriving after termination are
         * not delivered downstream.
         */
        final AtomicThrowable resources;

        MainObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
            this.upstream = new AtomicReference<>();
            this.otherObserver = new OtherObserver();
            this.resources = new AtomicThrowable();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(upstream);
            DisposableHelper.dispose(otherObserver);
        }

        @Override
        public boolean isDisposed() {
            // Only the main side is checked, but innerComplete and otherError dispose it, so an
            // early end through the other source also reads as disposed.
            return DisposableHelper.isDisposed(upstream.get());
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(upstream, d);
        }

        @Override
        public void onNext(T t) {
            HalfSerializer.onNext(downstream, t, this, resources);
        }

        @Override
        public void onError(Throwable t) {
            // Detaches from the other source first, so it cannot signal after the main source has
            // failed.
            DisposableHelper.dispose(otherObserver);
            HalfSerializer.onError(downstream, t, this, resources);
        }

        @Override
        public void onComplete() {
            // Same for completion: the other source is cut off before the downstream completes.
            DisposableHelper.dispose(otherObserver);
            HalfSerializer.onComplete(downstream, this, resources);
        }

        void otherError(Throwable e) {
            // The main source is disposed before the error is forwarded, so none of its values
            // follow it.
            DisposableHelper.dispose(upstream);
            HalfSerializer.onError(downstream, e, this, resources);
        }

        void innerComplete() {
            DisposableHelper.dispose(upstream);
            HalfSerializer.onComplete(downstream, this, resources);
        }

        final class OtherObserver extends AtomicReference<Disposable>
        implements Observer<U> {

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onNext(U t) {
                // The first value is enough; disposing here stops further values or a terminal
                // event from the other source before the downstream is completed.
                DisposableHelper.dispose(this);
                innerComplete();
            }

            @Override
            public void onError(Throwable t) {
                otherError(t);
            }

            @Override
            public void onComplete() {
                innerComplete();
            }
        }
    }
}
