package o;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Connects the source once, when the subscriber count reaches numberOfSubscribers.
 */
public final class AutoConnectFlowable<T> extends io.reactivex.rxjava3.core.Flowable<T> {
    final CaptureActivityuserExitFlowMenuProvider22<? extends T> source;
    final AtomicInteger subscriberCount;
    final injectDispatchersProvider<? super io.reactivex.rxjava3.disposables.Disposable> onConnect;
    final int numberOfSubscribers;

    public AutoConnectFlowable(CaptureActivityuserExitFlowMenuProvider22<? extends T> source,
                               int numberOfSubscribers,
                               injectDispatchersProvider<? super io.reactivex.rxjava3.disposables.Disposable> onConnect) {
        this.source = source;
        this.numberOfSubscribers = numberOfSubscribers;
        this.onConnect = onConnect;
        subscriberCount = new AtomicInteger();
    }

    @Override
    public void ActivityViewModelLazyKt(LivenessChallengesLoadingErrorView<? super T> subscriber) {
        source.read(subscriber);
        // The subscriber is attached before counting, so it is in place when the connect happens.
        // incrementAndGet lets exactly one caller reach the target. A target of 0 or less never
        // connects.
        if (subscriberCount.incrementAndGet() == numberOfSubscribers) {
            source.ActivityViewModelLazyKt(onConnect);
        }
    }
}
