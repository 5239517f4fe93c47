/*
 * Defers connecting a ConnectableFlowable until a set number of subscribers have arrived. Each
 * incoming subscriber is first subscribed to the source and then counted. The one whose arrival
 * brings the shared count to the threshold triggers connect, which hands the connection's
 * Disposable to onConnect.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

public final class AutoConnectFlowable<T> extends io.reactivex.rxjava3.core.Flowable<T> {
    final io.reactivex.rxjava3.flowables.ConnectableFlowable<? extends T> source;
    final AtomicInteger subscriberCount;
    final io.reactivex.rxjava3.functions.Consumer<? super io.reactivex.rxjava3.disposables.Disposable> onConnect;
    final int numberOfSubscribers;

    public AutoConnectFlowable(io.reactivex.rxjava3.flowables.ConnectableFlowable<? extends T> source,
                               int numberOfSubscribers,
                               io.reactivex.rxjava3.functions.Consumer<? super io.reactivex.rxjava3.disposables.Disposable> onConnect) {
        this.source = source;
        this.numberOfSubscribers = numberOfSubscribers;
        this.onConnect = onConnect;
        subscriberCount = new AtomicInteger();
    }

    @Override
    public void subscribeActual(org.reactivestreams.Subscriber<? super T> subscriber) {
        // Subscribing before counting means the subscriber that triggers the connection is already
        // attached when items start to flow.
        source.subscribe(subscriber);
        // This is an equality test, so connect runs once, when the count reaches the threshold
        // exactly. Later subscribers only join the running source. A threshold of zero or less
        // never connects, since the first increment already yields 1.
        if (subscriberCount.incrementAndGet() == numberOfSubscribers) {
            source.connect(onConnect);
        }
    }
}
