package o;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;

public final class TakeUntilObservable<T, U> extends UpstreamObservable<T, T> {

    final ObservableSource<U> other;

    public TakeUntilObservable(ObservableSource<T> source, ObservableSource<U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        MainObserver<T> mainObserver = new MainObserver<>(observer);
        DisposableHolder disposableHolder = new DisposableHolder();

        mainObserver.onSubscribe(disposableHolder);

        DownstreamObserver<T> downstreamObserver = new DownstreamObserver<>(mainObserver, disposableHolder);

        other.subscribe(new OtherObserver(disposableHolder, downstreamObserver, mainObserver));

        source.subscribe(downstreamObserver);
    }

    final class OtherObserver implements Observer<U> {

        final DisposableHolder holder;

        final DownstreamObserver<T> downstream;

        final MainObserver<T> main;

        Disposable upstream;

        OtherObserver(DisposableHolder holder, DownstreamObserver<T> downstream, MainObserver<T> main) {
            this.holder = holder;
            this.downstream = downstream;
            this.main = main;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableSetter.setOnce(upstream, d)) {
                upstream = d;

                holder.set(1, d);
            }
        }

        @Override
        public void onNext(U item) {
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

        final DisposableHolder holder;

        final Observer<? super T> downstream;

        Disposable upstream;

        boolean emitted;

        volatile boolean gate;

        DownstreamObserver(Observer<? super T> downstream, DisposableHolder holder) {
            this.downstream = downstream;
            this.holder = holder;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableSetter.setOnce(upstream, d)) {
                upstream = d;

                holder.set(0, d);
            }
        }

        @Override
        public void onNext(T item) {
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
