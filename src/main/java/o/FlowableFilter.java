package o;

import io.reactivex.rxjava3.core.Flowable;

public final class FlowableFilter<T> extends FlowableSource<T, T> {

    final ItemPredicate<? super T> predicate;

    public FlowableFilter(Flowable<T> source, ItemPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(ItemSubscriber<? super T> s) {
        // A conditional downstream gets FilterSubscriber, which hands items to its tryOnNext. Any
        // other downstream gets FilterConditionalSubscriber.
        if (s instanceof ConditionalItemSubscriber) {
            source.subscribe(new FilterSubscriber<T>((ConditionalItemSubscriber<? super T>)s, predicate));
        } else {
            source.subscribe(new FilterConditionalSubscriber<T>(s, predicate));
        }
    }

    static final class FilterSubscriber<T> extends BaseSubscriber<T, T> {

        final ItemPredicate<? super T> predicate;

        FilterSubscriber(ConditionalItemSubscriber<? super T> actual, ItemPredicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            // False means the item was dropped, so one more is requested to keep the requested
            // count unchanged.
            if (!tryOnNext(t)) {
                upstream.request(1);
            }
        }

        @Override
        public boolean tryOnNext(T t) {
            // After termination, items are ignored without requesting replacements.
            if (done) {
                return false;
            }

            // fused mode: items are pulled and filtered through poll()
            if (fusionMode != 0) {
                return conditionalActual.tryOnNext(null);
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                // Returning true keeps onNext from requesting another item after the error.
                fail(ex);
                return true;
            }
            // True only when the predicate passes and downstream also accepts the item.
            return b && conditionalActual.tryOnNext(t);
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveFusion(mode);
        }

        @Override
        public T poll() throws Throwable {
            ResultHolder<T> qs = queue;
            ItemPredicate<? super T> f = predicate;

            for (;;) {
                T v = qs.poll();
                // Null means the queue is empty, so it is returned without testing.
                if (v == null || f.test(v)) {
                    return v;
                }

                // asynchronous fusion: replace the dropped item
                if (fusionMode == 2) {
                    // Synchronous fusion skips this request and keeps polling.
                    qs.request(1);
                }
            }
        }
    }

    static final class FilterConditionalSubscriber<T> extends BaseConditionalSubscriber<T, T> implements ConditionalItemSubscriber<T> {
        final ItemPredicate<? super T> predicate;

        FilterConditionalSubscriber(ItemSubscriber<? super T> actual, ItemPredicate<? super T> predicate) {
            super(actual);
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
            if (fusionMode != 0) {
                // Returning true keeps onNext from requesting, since demand is driven through
                // poll().
                actual.onNext(null);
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
                actual.onNext(t);
            }
            // False makes onNext request a replacement for the dropped item.
            return b;
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveFusion(mode);
        }

        @Override
        public T poll() throws Throwable {
            ResultHolder<T> qs = queue;
            ItemPredicate<? super T> f = predicate;

            for (;;) {
                T v = qs.poll();
                if (v == null || f.test(v)) {
                    return v;
                }

                // asynchronous fusion: replace the dropped item
                if (fusionMode == 2) {
                    qs.request(1);
                }
            }
        }
    }
}
