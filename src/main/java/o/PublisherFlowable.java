/*
 * Presents any Reactive Streams Publisher as an RxJava Flowable, passing each subscriber directly
 * to the source with no operators in between.
 */
package o;

import org.reactivestreams.Subscriber;

import io.reactivex.rxjava3.core.Flowable;
import org.reactivestreams.Publisher;

public final class PublisherFlowable<T> extends Flowable<T> {
    final Publisher<? extends T> source;

    public PublisherFlowable(Publisher<? extends T> publisher) {
        this.source = publisher;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        this.source.subscribe(subscriber);
    }
}
