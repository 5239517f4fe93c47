package o;

import org.reactivestreams.Publisher;

public final class CompletableFromPublisher<T> extends io.reactivex.rxjava3.core.Completable {

    final Publisher<T> source;

    public CompletableFromPublisher(Publisher<T> source) {
        this.source = source;
    }

    @Override
    public void read(CompletionObserver observer) {
        source.read(new CompletableSubscriber<>(observer));
    }

    static final class CompletableSubscriber<T> implements StreamSubscriber<T>, io.reactivex.rxjava3.disposables.Disposable {

        final CompletionObserver observer;

        StreamSubscription upstream;

        CompletableSubscriber(CompletionObserver observer) {
            this.observer = observer;
        }

        @Override
        public void onSubscribe(StreamSubscription s) {
            if (SubscriptionHelper.setOnce(this.upstream, s)) {
                this.upstream = s;
                observer.onSubscribe(this);
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            // ignoring
        }

        @Override
        public void onError(Throwable t) {
            observer.onError(t);
        }

        @Override
        public void onComplete() {
            observer.onComplete();
        }

        @Override
        public void dispose() {
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }
    }
}
