package o;

import core.SerializedEmitter;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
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
    public void subscribeDownstream(StreamObserver<? super T> observer) {
        MainObserver<T, U> parent = new MainObserver<>(observer);

        observer.onSubscribe(parent);

        other.ActivityViewModelLazyKt(parent.otherObserver);

        source.ActivityViewModelLazyKt(parent);
    }

    static final class MainObserver<T, U>
    extends AtomicInteger
    implements StreamObserver<T>, Disposable {

        final StreamObserver<? super T> downstream;

        final AtomicReference<Disposable> upstream;

        final OtherObserver otherObserver;

        final EmitterState resources;

        MainObserver(StreamObserver<? super T> downstream) {
            this.downstream = downstream;
            this.upstream = new AtomicReference<>();
            this.otherObserver = new OtherObserver();
            this.resources = new EmitterState();
        }

        @Override
        public void write() {
            DisposableRefs.dispose(upstream);
            DisposableRefs.dispose(otherObserver);
        }

        @Override
        public boolean IconCompatParcelizer() {
            return DisposableRefs.isDisposed(upstream.get());
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableRefs.setOnce(upstream, d);
        }

        @Override
        public void onNext(T t) {
            SerializedEmitter.onNext(downstream, t, this, resources);
        }

        @Override
        public void onError(Throwable t) {
            DisposableRefs.dispose(otherObserver);
            SerializedEmitter.onError(downstream, t, this, resources);
        }

        @Override
        public void onComplete() {
            DisposableRefs.dispose(otherObserver);
            SerializedEmitter.onComplete(downstream, this, resources);
        }

        void otherError(Throwable e) {
            DisposableRefs.dispose(upstream);
            SerializedEmitter.onError(downstream, e, this, resources);
        }

        void innerComplete() {
            DisposableRefs.dispose(upstream);
            SerializedEmitter.onComplete(downstream, this, resources);
        }

        final class OtherObserver extends AtomicReference<Disposable>
        implements StreamObserver<U> {

            @Override
            public void onSubscribe(Disposable d) {
                DisposableRefs.setOnce(this, d);
            }

            @Override
            public void onNext(U t) {
                DisposableRefs.dispose(this);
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
