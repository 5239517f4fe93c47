/*
 * Mirrors the source but drops its items until the other source emits an item or completes. From
 * then on every source item passes through. subscribeActual puts both subscriptions in one
 * two-slot composite, slot 0 for the source and slot 1 for the other, and hands that composite
 * downstream, so one dispose cancels both. The two observers share the gate flag, which
 * OtherObserver sets and DownstreamObserver reads. Source completion or an error from either
 * source ends the downstream.
 */
package o;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.ArrayCompositeDisposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.observers.SerializedObserver;

public final class TakeUntilObservable<T, U> extends UpstreamObservable<T, T> {

    final ObservableSource<U> other;

    public TakeUntilObservable(ObservableSource<T> source, ObservableSource<U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // Both observers can signal downstream, possibly from different threads, so their calls go
        // through this serializing wrapper.
        SerializedObserver<T> mainObserver = new SerializedObserver<>(observer);
        ArrayCompositeDisposable disposableHolder = new ArrayCompositeDisposable(2);

        mainObserver.onSubscribe(disposableHolder);

        DownstreamObserver<T> downstreamObserver = new DownstreamObserver<>(mainObserver, disposableHolder);

        // The other source is subscribed before the main one, so a synchronous other can open the
        // gate before the first source item arrives.
        other.subscribe(new OtherObserver(disposableHolder, downstreamObserver, mainObserver));

        source.subscribe(downstreamObserver);
    }

    final class OtherObserver implements Observer<U> {

        final ArrayCompositeDisposable holder;

        final DownstreamObserver<T> downstream;

        final SerializedObserver<T> main;

        Disposable upstream;

        OtherObserver(ArrayCompositeDisposable holder, DownstreamObserver<T> downstream, SerializedObserver<T> main) {
            this.holder = holder;
            this.downstream = downstream;
            this.main = main;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                holder.setResource(1, d);
            }
        }

        @Override
        public void onNext(U item) {
            // Only the first item matters, so the other subscription is cancelled at once and the
            // gate stays open afterwards.
            upstream.dispose();
            downstream.gate = true;
        }

        @Override
        public void onError(Throwable e) {
            holder.dispose();
            main.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.gate = true;
        }
    }

    static final class DownstreamObserver<T> implements Observer<T> {

        final ArrayCompositeDisposable holder;

        final Observer<? super T> downstream;

        Disposable upstream;

        boolean emitted;

        /**
         * Volatile because OtherObserver may write it on a different thread from the one
         * delivering source items.
         */
        volatile boolean gate;

        DownstreamObserver(Observer<? super T> downstream, ArrayCompositeDisposable holder) {
            this.downstream = downstream;
            this.holder = holder;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                holder.setResource(0, d);
            }
        }

        @Override
        public void onNext(T item) {
            // Example: the source emits a, then other emits, then the source emits b and c. a is
            // dropped and b and c pass; after b, emitted skips the volatile read.
            if (emitted) {
                downstream.onNext(item);
            } else if (gate) {
                emitted = true;
                downstream.onNext(item);
            }
        }

        @Override
        public void onError(Throwable e) {
            holder.dispose();
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            holder.dispose();
            downstream.onComplete();
        }
    }
}
