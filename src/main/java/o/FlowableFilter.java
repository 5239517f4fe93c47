/*
 * Relays items from a source Flowable to a subscriber and drops each item the predicate rejects.
 * subscribeActual wraps the downstream in one of two inner subscribers. One forwards through the
 * downstream's tryOnNext and the other through onNext. In both, onNext asks upstream for one more
 * item whenever an item is dropped, so the downstream still gets as many items as it requested.
 * When queue fusion is in effect, items arrive as a null signal instead, and the downstream pulls
 * them through poll, which skips rejected items itself.
 */
package o;

import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.subscribers.BasicFuseableConditionalSubscriber;
import io.reactivex.rxjava3.internal.subscribers.BasicFuseableSubscriber;
import io.reactivex.rxjava3.operators.ConditionalSubscriber;
import io.reactivex.rxjava3.operators.QueueSubscription;
import org.reactivestreams.Subscriber;

import io.reactivex.rxjava3.core.Flowable;

public final class FlowableFilter<T> extends FlowableWithSource<T, T> {

    /**
     * Held by the operator and passed to every inner subscriber; test may throw, which each
     * subscriber routes to fail.
     */
    final Predicate<? super T> predicate;

    public FlowableFilter(Flowable<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        // The choice depends only on whether the downstream can answer tryOnNext.
        if (s instanceof ConditionalSubscriber) {
            source.subscribe(new FilterSubscriber<T>((ConditionalSubscriber<? super T>)s, predicate));
        } else {
            source.subscribe(new FilterConditionalSubscriber<T>(s, predicate));
        }
    }

    static final class FilterSubscriber<T> extends BasicFuseableConditionalSubscriber<T, T> {

        final Predicate<? super T> predicate;

        FilterSubscriber(ConditionalSubscriber<? super T> downstream, Predicate<? super T> predicate) {
            super(downstream);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            // A rejected item used up one unit of demand, so one more is requested: if the
            // downstream asked for 3 and the second is rejected, upstream is asked for a 4th.
            if (!tryOnNext(t)) {
                upstream.request(1);
            }
        }

        @Override
        public boolean tryOnNext(T t) {
            // Items that arrive after termination are not forwarded.
            if (done) {
                return false;
            }

            // fused mode: items are pulled and filtered through poll()
            if (sourceMode != NONE) {
                // The null only tells the downstream to call poll; its answer is passed back
                // unchanged.
                return downstream.tryOnNext(null);
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                // fail cancels upstream and sends the error downstream; returning true keeps
                // onNext from requesting a replacement afterwards.
                fail(ex);
                return true;
            }
            // Short-circuits, so a rejected item never reaches the downstream and false is
            // returned.
            return b && downstream.tryOnNext(t);
        }

        @Override
        public int requestFusion(int mode) {
            // Fusion is passed on to the upstream queue only when the requested mode has no
            // BOUNDARY flag, so the predicate never runs on a thread across a boundary.
            return transitiveBoundaryFusion(mode);
        }

        @Override
        public T poll() throws Throwable {
            QueueSubscription<T> qs = this.qs;
            Predicate<? super T> f = predicate;

            for (;;) {
                T v = qs.poll();
                // Null means no item is available now and is handed back as is; the loop ends only
                // on null or an accepted item.
                if (v == null || f.test(v)) {
                    return v;
                }

                // asynchronous fusion: replace the dropped item
                if (sourceMode == ASYNC) {
                    // In SYNC mode the queue already holds every item, so nothing is requested.
                    qs.request(1);
                }
            }
        }
    }

    /**
     * Serves a plain Subscriber downstream but offers tryOnNext itself, so an upstream that uses
     * it can skip the request(1) round trip.
     */
    static final class FilterConditionalSubscriber<T> extends BasicFuseableSubscriber<T, T> implements ConditionalSubscriber<T> {
        final Predicate<? super T> predicate;

        FilterConditionalSubscriber(Subscriber<? super T> downstream, Predicate<? super T> predicate) {
            super(downstream);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            if (!tryOnNext(t)) {
                upstream.request(1);
            }
        }

        @Override
        public boolean tryOnNext(T t) {
            if (done) {
                return false;
            }

            // fused mode: items are pulled and filtered through poll()
            if (sourceMode != NONE) {
                downstream.onNext(null);
                // True marks the signal as consumed, so onNext requests no replacement.
                return true;
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                fail(ex);
                return true;
            }
            if (b) {
                downstream.onNext(t);
            }
            // The result tells the caller whether the item was consumed or needs a replacement.
            return b;
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }

        @Override
        public T poll() throws Throwable {
            QueueSubscription<T> qs = this.qs;
            Predicate<? super T> f = predicate;

            for (;;) {
                T v = qs.poll();
                if (v == null || f.test(v)) {
                    return v;
                }

                // asynchronous fusion: replace the dropped item
                if (sourceMode == ASYNC) {
                    qs.request(1);
                }
            }
        }
    }
}
