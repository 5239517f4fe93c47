/*
 * Maps each upstream item to a SingleSource, subscribes to each one and passes success values
 * downstream in the order the singles finish. MergeSubscriber subscribes upstream and is also the
 * downstream Subscription, and each InnerObserver reports back through innerNext or innerError. A
 * value that arrives while there is demand and no drain is running goes straight downstream. Any
 * other value waits in one shared queue that drainLoop empties. The AtomicInteger that
 * MergeSubscriber extends serializes downstream signals, and the active count decides when the
 * stream ends.
 */
package o;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

// Maps each upstream item to a SingleSource and merges the results, up to maxConcurrency at once.
public final class MergeMapSingleFlowable<T, R> extends io.reactivex.rxjava3.core.Flowable<R> {
    final io.reactivex.rxjava3.core.Flowable<T> source;
    final injectCryptography<? super T, ? extends io.reactivex.rxjava3.core.SingleSource<? extends R>> mapper;
    final boolean delayErrors;
    /**
     * Integer.MAX_VALUE means upstream gets Long.MAX_VALUE and is never asked again. Any other
     * value is the first upstream request, topped up as items reach downstream.
     */
    final int maxConcurrency;

    public MergeMapSingleFlowable(io.reactivex.rxjava3.core.Flowable<T> source,
                                   injectCryptography<? super T, ? extends io.reactivex.rxjava3.core.SingleSource<? extends R>> mapper,
                                   boolean delayErrors, int maxConcurrency) {
        this.source = source;
        this.mapper = mapper;
        // errors are delayed only when the argument asks for it
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
    }

    @Override
    public void subscribeActual(org.reactivestreams.Subscriber<? super R> s) {
        source.subscribe(new MergeSubscriber<>(s, mapper, delayErrors, maxConcurrency));
    }

    /**
     * Its own int value is the drain work counter. Zero means no thread is emitting, and the
     * caller that raises it from zero emits until drainLoop has subtracted all signaled work.
     */
    static final class MergeSubscriber<T, R> extends AtomicInteger implements io.reactivex.rxjava3.core.FlowableSubscriber<T>, org.reactivestreams.Subscription {
        final org.reactivestreams.Subscriber<? super R> downstream;
        final injectCryptography<? super T, ? extends io.reactivex.rxjava3.core.SingleSource<? extends R>> mapper;
        final boolean delayErrors;
        final int maxConcurrency;

        final AtomicLong requested;
        /**
         * Holds each inner observer still pending, so that cancel or an immediate error can
         * dispose them together.
         */
        final io.reactivex.rxjava3.disposables.CompositeDisposable set;
        final io.reactivex.rxjava3.internal.util.AtomicThrowable errors;

        /**
         * Starts at 1 for upstream itself, rises for each mapped single and falls when upstream
         * terminates or a single finishes; zero with an empty queue ends the stream. For example,
         * two items then onComplete give 1, 2, 3, 2, then 1 and 0 as both singles succeed.
         */
        final AtomicInteger active;

        final AtomicReference<io.reactivex.rxjava3.operators.SpscLinkedArrayQueue<R>> current;

        org.reactivestreams.Subscription upstream;

        /**
         * Set only by cancel, so the drain checks on it stop emission after cancellation, not
         * after upstream completion.
         */
        volatile boolean done;

        MergeSubscriber(org.reactivestreams.Subscriber<? super R> s,
                        injectCryptography<? super T, ? extends io.reactivex.rxjava3.core.SingleSource<? extends R>> mapper,
                        boolean delayErrors, int maxConcurrency) {
            this.downstream = s;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.maxConcurrency = maxConcurrency;
            this.requested = new AtomicLong();
            this.set = new io.reactivex.rxjava3.disposables.CompositeDisposable();
            this.errors = new io.reactivex.rxjava3.internal.util.AtomicThrowable();
            this.active = new AtomicInteger(1);
            this.current = new AtomicReference<>();
        }

        @Override
        public void onSubscribe(org.reactivestreams.Subscription s) {
            // validate refuses a second Subscription by cancelling it, so upstream is assigned
            // once.
            if (io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);

                int m = maxConcurrency;
                if (m == Integer.MAX_VALUE) {
                    s.request(Long.MAX_VALUE);
                } else {
                    s.request(m);
                }
            }
        }

        @Override
        public void onNext(T t) {
            io.reactivex.rxjava3.core.SingleSource<? extends R> s;

            try {
                s = Objects.requireNonNull(mapper.apply(t), "The mapper returned a null SingleSource");
            } catch (Throwable ex) {
                // A mapper that throws or returns null cancels upstream and goes through onError,
                // which also releases upstream's slot in active.
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(ex);
                upstream.cancel();
                onError(ex);
                return;
            }

            // active is raised before subscribing because a single may succeed synchronously
            // inside subscribe and decrement it.
            active.getAndIncrement();

            InnerObserver inner = new InnerObserver();
            if (!done && set.add(inner)) {
                s.subscribe(inner);
            }
        }

        @Override
        public void onError(Throwable t) {
            active.decrementAndGet();
            if (errors.tryAddThrowableOrReport(t)) {
                // Without delayErrors, all pending singles are disposed here; drainLoop then
                // clears the queue and emits the error.
                if (!delayErrors) {
                    set.dispose();
                }
                drain();
            }
        }

        @Override
        public void onComplete() {
            // Completion only releases upstream's slot in active; drain ends the stream once no
            // single is in flight and the queue is empty.
            active.decrementAndGet();
            drain();
        }

        @Override
        public void cancel() {
            done = true;
            upstream.cancel();
            set.dispose();
            errors.tryTerminateAndReport();
        }

        @Override
        public void request(long n) {
            if (io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper.validate(n)) {
                io.reactivex.rxjava3.internal.util.BackpressureHelper.add(requested, n);
                drain();
            }
        }

        void innerNext(InnerObserver inner, R value) {
            set.delete(inner);
            // Fast path: when no drain is running, the CAS claims the work counter so this thread
            // can emit without queuing.
            if (get() == 0 && compareAndSet(0, 1)) {
                // Decrementing before the checks makes last true only when upstream has terminated
                // and no other single is in flight.
                boolean last = active.decrementAndGet() == 0;

                if (requested.get() != 0) {
                    downstream.onNext(value);

                    io.reactivex.rxjava3.operators.SpscLinkedArrayQueue<R> q = current.get();
                    // The last source with nothing queued ends the stream here. The counter stays
                    // claimed because nothing more is emitted.
                    if (last && (q == null || q.isEmpty())) {
                        errors.tryTerminateConsumer(downstream);
                        return;
                    } else {
                        io.reactivex.rxjava3.internal.util.BackpressureHelper.produced(requested, 1L);
                        // Each delivered item frees one concurrency slot, so one more upstream
                        // item is requested.
                        if (maxConcurrency != Integer.MAX_VALUE) {
                            upstream.request(1L);
                        }
                    }
                } else {
                    io.reactivex.rxjava3.operators.SpscLinkedArrayQueue<R> q = getOrCreateQueue();
                    // SpscLinkedArrayQueue allows a single producer, so offers from several
                    // singles at once are serialized by locking the queue.
                    synchronized (q) {
                        q.offer(value);
                    }
                }

                // Zero means no other signal arrived while this thread emitted; otherwise
                // drainLoop handles the extra work.
                if (decrementAndGet() == 0) {
                    return;
                }
            } else {
                // Slow path: another thread holds the counter, so the value is queued and this
                // thread only signals work, which the current drainer picks up on its next pass.
                io.reactivex.rxjava3.operators.SpscLinkedArrayQueue<R> q = getOrCreateQueue();
                synchronized (q) {
                    q.offer(value);
                }
                active.decrementAndGet();
                if (getAndIncrement() != 0) {
                    return;
                }
            }
            drainLoop();
        }

        /**
         * Two callers may each create a queue. The CAS loser drops its own queue and uses the
         * winner's, so all values share one queue.
         */
        io.reactivex.rxjava3.operators.SpscLinkedArrayQueue<R> getOrCreateQueue() {
            io.reactivex.rxjava3.operators.SpscLinkedArrayQueue<R> q = current.get();
            if (q == null) {
                q = new io.reactivex.rxjava3.operators.SpscLinkedArrayQueue<>(io.reactivex.rxjava3.core.Flowable.bufferSize());
                if (!current.compareAndSet(null, q)) {
                    q = current.get();
                }
            }
            return q;
        }

        void innerError(InnerObserver inner, Throwable t) {
            set.delete(inner);
            if (errors.tryAddThrowableOrReport(t)) {
                if (!delayErrors) {
                    upstream.cancel();
                    set.dispose();
                } else if (maxConcurrency != Integer.MAX_VALUE) {
                    upstream.request(1L);
                }
                active.decrementAndGet();
                drain();
            }
        }

        /**
         * Only the caller that raises the counter from zero runs drainLoop. Other callers leave an
         * increment that makes the running loop take another pass.
         */
        void drain() {
            if (getAndIncrement() == 0) {
                drainLoop();
            }
        }

        void disposeCurrent() {
            io.reactivex.rxjava3.operators.SpscLinkedArrayQueue<R> q = current.get();
            if (q != null) {
                q.clear();
            }
        }

        void drainLoop() {
            org.reactivestreams.Subscriber<? super R> s = downstream;
            AtomicInteger active = this.active;
            AtomicReference<io.reactivex.rxjava3.operators.SpscLinkedArrayQueue<R>> current = this.current;
            int missing = 1;

            for (;;) {
                long r = requested.get();
                long e = 0L;

                while (e != r) {
                    if (done) {
                        disposeCurrent();
                        return;
                    }
                    if (!delayErrors && (Throwable)errors.get() != null) {
                        disposeCurrent();
                        errors.tryTerminateConsumer(downstream);
                        return;
                    }
                    // active is read before polling. If it is already zero and the poll finds
                    // nothing, no later value can arrive, because innerNext queues before it
                    // decrements.
                    boolean ae = active.get() == 0;
                    io.reactivex.rxjava3.operators.SpscLinkedArrayQueue<R> sq = current.get();
                    R v = sq != null ? sq.poll() : null;

                    boolean ve = v == null;

                    if (ae && ve) {
                        errors.tryTerminateConsumer(s);
                        return;
                    }

                    if (ve) {
                        break;
                    }

                    s.onNext(v);

                    e++;
                }

                // With demand used up, termination is still checked without polling, so completion
                // reaches downstream even at zero demand.
                if (e == r) {
                    if (done) {
                        disposeCurrent();
                        return;
                    }
                    if (!delayErrors && (Throwable)errors.get() != null) {
                        disposeCurrent();
                        errors.tryTerminateConsumer(s);
                        return;
                    }
                    boolean ae = active.get() == 0;
                    io.reactivex.rxjava3.operators.SpscLinkedArrayQueue<R> sq = current.get();
                    boolean e2 = sq == null || sq.isEmpty();

                    if (ae && e2) {
                        errors.tryTerminateConsumer(s);
                        return;
                    }
                }

                // For example, 3 values emitted when maxConcurrency is 4 lower demand by 3 and
                // request 3 more upstream items.
                if (e != 0) {
                    io.reactivex.rxjava3.internal.util.BackpressureHelper.produced(requested, e);
                    if (maxConcurrency != Integer.MAX_VALUE) {
                        upstream.request(e);
                    }
                }

                // Subtracting the handled work exits only when no new signal arrived; otherwise
                // the loop runs again with the remaining count.
                missing = addAndGet(-missing);
                if (missing == 0) {
                    break;
                }
            }
        }

        /**
         * Holds the single's Disposable, so that set.dispose can cancel a pending single through
         * dispose.
         */
        final class InnerObserver extends AtomicReference<io.reactivex.rxjava3.disposables.Disposable> implements io.reactivex.rxjava3.core.SingleObserver<R>, io.reactivex.rxjava3.disposables.Disposable {
            @Override
            public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                io.reactivex.rxjava3.internal.disposables.DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onSuccess(R value) {
                innerNext(this, value);
            }

            @Override
            public void onError(Throwable e) {
                innerError(this, e);
            }

            @Override
            public boolean isDisposed() {
                return io.reactivex.rxjava3.internal.disposables.DisposableHelper.isDisposed(get());
            }

            @Override
            public void dispose() {
                io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(this);
            }
        }
    }
}
