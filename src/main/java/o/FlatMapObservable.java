/*
 * Maps each upstream item to an inner ObservableSource, subscribes up to maxConcurrency of those
 * inners at once, and relays their values downstream in the order the inners were created.
 * FlatMapObservable only connects a new FlatMapMainObserver to the source, and that observer does
 * the work. Upstream items wait in one queue, and each inner buffers its values in its own queue.
 * Every signal ends in drain: upstream items, inner values, terminations and disposal. The
 * AtomicInteger work counter lets drain run on one thread at a time. The ErrorMode decides whether
 * an error stops output at once, at the next inner boundary, or only after all inners finish.
 */
package o;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.observers.InnerQueuedObserver;
import io.reactivex.rxjava3.internal.observers.InnerQueuedObserverSupport;
import io.reactivex.rxjava3.internal.util.AtomicThrowable;
import io.reactivex.rxjava3.internal.util.ErrorMode;
import io.reactivex.rxjava3.operators.QueueDisposable;
import io.reactivex.rxjava3.operators.QueueFuseable;
import io.reactivex.rxjava3.operators.SimpleQueue;
import io.reactivex.rxjava3.operators.SpscLinkedArrayQueue;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class FlatMapObservable<T, R> extends UpstreamObservable<T, R> {
    final Function<? super T, ? extends ObservableSource<? extends R>> mapper;

    final ErrorMode errorMode;

    /**
     * Limit on inners that are subscribed but not yet fully drained, the current one included;
     * drain compares activeCount with it for exact equality.
     */
    final int maxConcurrency;

    /**
     * Capacity hint for the local buffer of upstream items and for each inner's queue.
     */
    final int prefetch;

    public FlatMapObservable(ObservableSource<T> source,
                             Function<? super T, ? extends ObservableSource<? extends R>> mapper,
                             ErrorMode errorMode, int maxConcurrency, int prefetch) {
        super(source);
        this.mapper = mapper;
        this.errorMode = errorMode;
        this.maxConcurrency = maxConcurrency;
        this.prefetch = prefetch;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        // Each subscriber gets its own main observer, so no drain state is shared between
        // subscriptions.
        source.subscribe(new FlatMapMainObserver<>(observer, mapper, maxConcurrency, prefetch, errorMode));
    }

    /**
     * The AtomicInteger value is a work-in-progress count shared by drain and cancelAll. Only the
     * caller that raises it from 0 runs the loop; later callers only raise it, so the running loop
     * goes round again.
     */
    static final class FlatMapMainObserver<T, R>
            extends AtomicInteger
            implements Observer<T>, Disposable, InnerQueuedObserverSupport<R> {

        final Observer<? super R> downstream;

        final Function<? super T, ? extends ObservableSource<? extends R>> mapper;

        final int maxConcurrency;

        final int prefetch;

        final ErrorMode errorMode;

        /**
         * Collects errors from upstream, the mapper and inners; dispose terminates it so later
         * errors never reach downstream.
         */
        final AtomicThrowable errors;

        /**
         * Subscribed inners in creation order, waiting their turn to emit; the inner being emitted
         * is polled out of here and kept in current.
         */
        final java.util.ArrayDeque<InnerQueuedObserver<R>> observers;

        /**
         * Upstream items not yet mapped: either the fused upstream queue or a local
         * SpscLinkedArrayQueue.
         */
        SimpleQueue<T> queue;

        Disposable upstream;

        volatile boolean cancelled;

        volatile boolean done;

        /**
         * Inners subscribed and not yet finished, counting current and those in observers; read
         * and written only inside drain.
         */
        int activeCount;

        /**
         * The only inner whose values may be emitted now; null between inners.
         */
        InnerQueuedObserver<R> current;

        /**
         * NONE, SYNC or ASYNC as granted by requestFusion; under NONE, onNext must copy each item
         * into the queue itself.
         */
        int fusionMode;

        FlatMapMainObserver(Observer<? super R> downstream, Function<? super T, ? extends ObservableSource<? extends R>> mapper, int maxConcurrency, int prefetch, ErrorMode errorMode) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.maxConcurrency = maxConcurrency;
            this.prefetch = prefetch;
            this.errorMode = errorMode;
            this.errors = new AtomicThrowable();
            this.observers = new java.util.ArrayDeque<>();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe, so the first upstream is kept.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                if (d instanceof QueueDisposable) {
                    QueueDisposable qd = (QueueDisposable) d;

                    // With SYNC the fused queue already holds every item, so done is set and the
                    // items are drained at once. With ASYNC, items appear in that queue and
                    // onNext only triggers a drain.
                    int m = qd.requestFusion(QueueFuseable.ANY);

                    if (m == QueueFuseable.SYNC) {
                        this.fusionMode = m;
                        this.queue = qd;
                        this.done = true;

                        this.downstream.onSubscribe(this);

                        this.drain();
                        return;
                    } else if (m == QueueFuseable.ASYNC) {
                        this.fusionMode = m;
                        this.queue = qd;

                        this.downstream.onSubscribe(this);
                        return;
                    }
                }

                this.queue = new SpscLinkedArrayQueue<>(this.prefetch);

                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Under fusion the item already sits in the fused queue, so only a drain is signalled.
            if (this.fusionMode == QueueFuseable.NONE) {
                this.queue.offer(t);
            }
            this.drain();
        }

        @Override
        public void onError(Throwable e) {
            // Once the container is terminated, the error is not added, so done stays unchanged
            // and no drain follows.
            if (this.errors.tryAddThrowableOrReport(e)) {
                this.done = true;
                this.drain();
            }
        }

        @Override
        public void onComplete() {
            this.done = true;
            this.drain();
        }

        @Override
        public void dispose() {
            // cancelled is set before anything is disposed, so a drain running on another thread
            // sees it at its next check and stops emitting.
            if (!this.cancelled) {
                this.cancelled = true;

                this.upstream.dispose();
                this.errors.tryTerminateAndReport();

                this.cancelAll();
            }
        }

        void cancelAll() {
            // Cleans up only if no drain is active; otherwise the raised counter makes the active
            // drain loop again, see cancelled and clean up itself.
            if (this.getAndIncrement() == 0) {
                do {

                    this.queue.clear();

                    this.disposeInners();
                } while (this.decrementAndGet() != 0);
            }
        }

        /**
         * Disposes current, then polls observers until empty, so every waiting inner is disposed
         * and removed from the deque.
         */
        void disposeInners() {
            InnerQueuedObserver<R> c = this.current;
            if (c != null) {
                c.dispose();
            }
            for (; ; ) {
                c = this.observers.poll();

                if (c == null) {
                    break;
                }

                c.dispose();
            }
        }

        @Override
        public void innerNext(InnerQueuedObserver<R> inner, R value) {
            inner.queue().offer(value);
            this.drain();
        }

        @Override
        public void innerError(InnerQueuedObserver<R> inner, Throwable e) {
            if (this.errors.tryAddThrowableOrReport(e)) {
                // In IMMEDIATE mode no further items will be mapped, so upstream is stopped; in
                // other modes it keeps feeding.
                if (this.errorMode == ErrorMode.IMMEDIATE) {
                    this.upstream.dispose();
                }
                // Marking the inner done lets drain treat it as finished once its queue is empty
                // and move on to the next inner.
                inner.setDone();
                this.drain();
            }
        }

        @Override
        public void innerComplete(InnerQueuedObserver<R> inner) {
            inner.setDone();
            this.drain();
        }

        @Override
        public void drain() {
            if (this.getAndIncrement() == 0) {
                SimpleQueue<T> mq = this.queue;
                java.util.ArrayDeque<InnerQueuedObserver<R>> observerQueue = this.observers;
                Observer<? super R> actual = this.downstream;
                ErrorMode errorMode = this.errorMode;

                // missed counts the signals this pass covers; subtracting it at the end shows
                // whether more arrived meanwhile.
                int missed = 1;

                outer:
                for (; ; ) {
                    int ac = this.activeCount;

                    // Maps and subscribes queued items until maxConcurrency inners are active or
                    // the queue is empty. With maxConcurrency 2 and items a, b, c, the inners for
                    // a and b start, while c waits until a's inner is drained and activeCount
                    // drops to 1.
                    while (ac != this.maxConcurrency) {
                        if (this.cancelled) {
                            mq.clear();
                            disposeInners();
                            return;
                        }
                        if (errorMode == ErrorMode.IMMEDIATE) {
                            if (this.errors.get() != null) {
                                mq.clear();
                                disposeInners();
                                this.errors.tryTerminateConsumer(this.downstream);
                                return;
                            }
                        }

                        T v;
                        ObservableSource<? extends R> o;

                        try {
                            v = mq.poll();

                            if (v == null) {
                                break;
                            }
                            // A null from the mapper becomes a NullPointerException, handled below
                            // like any other mapper failure.
                            o = Objects.requireNonNull(this.mapper.apply(v), "The mapper returned a null ObservableSource");

                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);

                            // A mapper failure ends the operator in every ErrorMode: upstream,
                            // queued items and inners are dropped and the error goes downstream.
                            this.upstream.dispose();
                            mq.clear();

                            disposeInners();

                            this.errors.tryAddThrowableOrReport(ex);
                            this.errors.tryTerminateConsumer(this.downstream);
                            return;
                        }

                        // The inner is queued before subscribing, so if it signals synchronously
                        // during subscribe it is already among the inners drain visits.
                        InnerQueuedObserver<R> inner = new InnerQueuedObserver<>(this, this.prefetch);
                        observerQueue.offer(inner);
                        o.subscribe(inner);

                        ac++;
                    }

                    this.activeCount = ac;

                    if (this.cancelled) {
                        mq.clear();
                        disposeInners();
                        return;
                    }
                    if (errorMode == ErrorMode.IMMEDIATE) {
                        if (this.errors.get() != null) {
                            mq.clear();
                            disposeInners();
                            this.errors.tryTerminateConsumer(this.downstream);
                            return;
                        }
                    }

                    // Values are taken only from current; later inners keep buffering in their own
                    // queues, which keeps the output in creation order.
                    InnerQueuedObserver<R> innerSource = this.current;

                    if (innerSource == null) {
                        // BOUNDARY mode checks for errors only here, after one inner has finished
                        // and before the next starts.
                        if (errorMode == ErrorMode.BOUNDARY) {
                            if (this.errors.get() != null) {
                                mq.clear();
                                disposeInners();
                                this.errors.tryTerminateConsumer(this.downstream);
                                return;
                            }
                        }

                        // Completion needs both upstream done and no inner left; at that point any
                        // collected error is delivered instead of onComplete.
                        boolean d = this.done;

                        innerSource = observerQueue.poll();

                        boolean empty = innerSource == null;

                        if (d && empty) {
                            if (this.errors.get() != null) {
                                mq.clear();
                                disposeInners();
                                this.errors.tryTerminateConsumer(this.downstream);
                            } else {
                                actual.onComplete();
                            }
                            return;
                        }

                        if (!empty) {
                            this.current = innerSource;
                        }
                    }
                    if (innerSource != null) {
                        SimpleQueue<R> innerQueue = innerSource.queue();

                        for (; ; ) {
                            if (this.cancelled) {
                                mq.clear();
                                disposeInners();
                                return;
                            }
                            // done is read before polling, so if it was already true and the poll
                            // comes back empty, the inner cannot emit more and moving on loses no
                            // value.
                            boolean d = this.current.isDone();

                            if (errorMode == ErrorMode.IMMEDIATE) {
                                if (this.errors.get() != null) {
                                    mq.clear();
                                    disposeInners();
                                    this.errors.tryTerminateConsumer(this.downstream);
                                    return;
                                }
                            }

                            R o;
                            try {
                                o = innerQueue.poll();
                            } catch (Throwable ex) {
                                Exceptions.throwIfFatal(ex);

                                // A failing poll is handled as the inner ending with an error:
                                // current is cleared, activeCount drops and the next inner is
                                // taken.
                                this.errors.tryAddThrowableOrReport(ex);

                                this.current = null;

                                this.activeCount--;

                                continue outer;
                            }

                            boolean empty = o == null;

                            // the inner source has terminated and is drained: move to the next inner
                            if (d && empty) {
                                this.current = null;
                                this.activeCount--;
                                continue outer;
                            }

                            // Current has nothing buffered but has not finished, so this pass
                            // stops and its next signal restarts drain.
                            if (empty) {
                                break;
                            }

                            actual.onNext(o);

                        }
                    }

                    // If signals arrived during this pass, the counter is still above zero and the
                    // loop runs again; otherwise drain exits.
                    missed = this.addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
            }
        }

        @Override
        public boolean isDisposed() {
            // True only after dispose; completion or error does not set it.
            return this.cancelled;
        }
    }
}
