/*
 * Maps each upstream item to a SingleSource, subscribes to all of them at once, and emits their
 * results downstream one at a time in the order they finish. MainObserver extends AtomicInteger as
 * a work-in-progress counter, so only one thread calls downstream at a time. The active counter
 * tracks the upstream plus every inner that has not finished. Results that arrive while another
 * thread is emitting go into a lazily created shared queue. The sequence completes, or fails with
 * the collected error, once active reaches zero and the queue is empty. Because delayErrors is
 * always false, the first error disposes everything and ends the stream.
 */
package o;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.AtomicThrowable;
import io.reactivex.rxjava3.operators.SpscLinkedArrayQueue;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSingleObservable<T, R> extends UpstreamObservable<T, R> {
    // Errors are never delayed, whatever flag the constructor receives.
    final boolean delayErrors = false;
    final Function<? super T, ? extends io.reactivex.rxjava3.core.SingleSource<? extends R>> mapper;

    static final class MainObserver<T, R> extends AtomicInteger implements Observer<T>, io.reactivex.rxjava3.disposables.Disposable {
        /**
         * Starts at 1 for the upstream itself. Each mapped item adds 1 and each terminal signal
         * removes 1. For example, an open upstream with two singles still pending gives 3.
         */
        final AtomicInteger active;
        final AtomicReference<SpscLinkedArrayQueue<R>> current;
        final boolean delayErrors;
        /**
         * Set only by dispose; the drain loop stops as soon as it sees it.
         */
        volatile boolean done;
        final Observer<? super R> downstream;
        final AtomicThrowable errors;
        final Function<? super T, ? extends io.reactivex.rxjava3.core.SingleSource<? extends R>> mapper;
        /**
         * Tracks live inner observers so they can all be disposed at once on error or disposal.
         */
        final io.reactivex.rxjava3.disposables.CompositeDisposable set;
        io.reactivex.rxjava3.disposables.Disposable upstream;

        final class InnerObserver extends AtomicReference<io.reactivex.rxjava3.disposables.Disposable> implements SingleObserver<R>, io.reactivex.rxjava3.disposables.Disposable {
            @Override
            public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
                DisposableHelper.setOnce(this, disposable);
            }

            @Override
            public void onSuccess(R r) {
                MainObserver.this.innerSuccess(this, r);
            }

            @Override
            public void onError(Throwable th) {
                MainObserver.this.innerError(this, th);
            }

            @Override
            public void dispose() {
                DisposableHelper.dispose(this);
            }

            @Override
            public boolean isDisposed() {
                return DisposableHelper.isDisposed((io.reactivex.rxjava3.disposables.Disposable) get());
            }
        }

        MainObserver(Observer<? super R> downstream, Function<? super T, ? extends io.reactivex.rxjava3.core.SingleSource<? extends R>> mapper, boolean delayErrors) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.set = new io.reactivex.rxjava3.disposables.CompositeDisposable();
            this.errors = new AtomicThrowable();
            this.active = new AtomicInteger(1);
            this.current = new AtomicReference<>();
        }

        @Override
        public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            io.reactivex.rxjava3.core.SingleSource singleSource;
            try {
                // A null from the mapper becomes a NullPointerException and follows the same error
                // path as a throwing mapper.
                singleSource = Objects.requireNonNull(this.mapper.apply(t), "The mapper returned a null SingleSource");
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                // onError also removes the upstream's unit from active, which is correct because
                // the upstream is being stopped.
                this.upstream.dispose();
                onError(th);
                return;
            }
            // Counting before subscribing matches the decrement in innerSuccess or innerError,
            // which may run synchronously inside subscribe.
            this.active.getAndIncrement();
            InnerObserver innerObserver = new InnerObserver();
            // add returns false once the set is disposed, so no new inner is subscribed after
            // disposal.
            if (!this.done && this.set.add(innerObserver)) {
                singleSource.subscribe(innerObserver);
            }
        }

        @Override
        public void onError(Throwable th) {
            this.active.decrementAndGet();
            // Returns false if the error container has already terminated, in which case the
            // throwable goes to the global handler instead.
            if (this.errors.tryAddThrowableOrReport(th)) {
                if (!this.delayErrors) {
                    this.set.dispose();
                }
                drain();
            }
        }

        @Override
        public void onComplete() {
            this.active.decrementAndGet();
            // Upstream completion only removes its own unit; termination waits for pending inners
            // and queued results.
            drain();
        }

        @Override
        public boolean isDisposed() {
            return this.done;
        }

        @Override
        public void dispose() {
            this.done = true;
            this.upstream.dispose();
            this.set.dispose();
            // Terminates the error container so any error arriving after disposal is reported
            // globally rather than delivered.
            this.errors.tryTerminateAndReport();
        }

        void innerSuccess(InnerObserver innerObserver, R r) {
            this.set.delete(innerObserver);
            // Emit directly when no other emission is in progress, otherwise queue for the drain loop.
            if (get() == 0 && compareAndSet(0, 1)) {
                this.downstream.onNext(r);
                // Example: if the upstream has completed and this was the last inner, active drops
                // from 1 to 0; with no queued results, downstream is completed right away.
                boolean noneActive = this.active.decrementAndGet() == 0;
                SpscLinkedArrayQueue<R> queue = this.current.get();
                if (noneActive && (queue == null || queue.isEmpty())) {
                    this.errors.tryTerminateConsumer(this.downstream);
                    return;
                }
                // Releases the emit right; a nonzero result means other signals arrived during
                // onNext, so the drain loop runs to handle them.
                if (decrementAndGet() == 0) {
                    return;
                }
            } else {
                SpscLinkedArrayQueue<R> queue = getOrCreateQueue();
                // The queue expects a single producer, but several inners can succeed at once, so
                // offers are serialized on the queue.
                synchronized (queue) {
                    queue.offer(r);
                }
                // The result is queued before active is decremented, so a drainer never sees
                // active at zero while an item is still pending.
                this.active.decrementAndGet();
                // Only the thread that moves the counter off zero drains; any other thread leaves
                // its queued item for the drainer already running.
                if (getAndIncrement() != 0) {
                    return;
                }
            }
            drainLoop();
        }

        SpscLinkedArrayQueue<R> getOrCreateQueue() {
            SpscLinkedArrayQueue<R> queue = this.current.get();
            if (queue != null) {
                return queue;
            }
            SpscLinkedArrayQueue<R> created = new SpscLinkedArrayQueue<>(io.reactivex.rxjava3.core.Observable.bufferSize());
            // If another thread installed a queue first, that one is used, so all results end up
            // in a single queue.
            return !this.current.compareAndSet(null, created) ? this.current.get() : created;
        }

        void innerError(InnerObserver innerObserver, Throwable th) {
            this.set.delete(innerObserver);
            if (this.errors.tryAddThrowableOrReport(th)) {
                if (!this.delayErrors) {
                    this.upstream.dispose();
                    this.set.dispose();
                }
                // The error is recorded before active drops, so the drain loop finds the error
                // before it could decide to complete.
                this.active.decrementAndGet();
                drain();
            }
        }

        void drain() {
            // getAndIncrement returns 0 only for the thread that becomes the drainer; other
            // callers just raise the missed count.
            if (getAndIncrement() == 0) {
                drainLoop();
            }
        }

        void clearQueue() {
            SpscLinkedArrayQueue<R> queue = this.current.get();
            if (queue != null) {
                queue.clear();
            }
        }

        void drainLoop() {
            Observer<? super R> observer = this.downstream;
            AtomicInteger activeCount = this.active;
            AtomicReference<SpscLinkedArrayQueue<R>> queueRef = this.current;
            int missed = 1;
            while (!this.done) {
                // Without error delay, queued results are discarded and the error is delivered at
                // once.
                if (!this.delayErrors && ((Throwable) this.errors.get()) != null) {
                    clearQueue();
                    this.errors.tryTerminateConsumer(observer);
                    return;
                }
                // Active is read before polling, so zero active plus an empty poll means nothing
                // more can arrive.
                boolean noneActive = activeCount.get() == 0;
                SpscLinkedArrayQueue<R> queue = queueRef.get();
                Object obj;
                if (queue != null) {
                    obj = queue.poll();
                } else {
                    obj = null;
                }
                boolean empty = obj == null;
                if (noneActive && empty) {
                    // Calls onComplete if no error was recorded, otherwise onError.
                    this.errors.tryTerminateConsumer(this.downstream);
                    return;
                } else if (empty) {
                    // Example: the loop owns 1 request while two more drain calls bring the
                    // counter to 3; addAndGet(-1) returns 2, so the loop runs again with missed
                    // set to 2.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {
                    observer.onNext((R) obj);
                }
            }
            // Reached only after disposal; buffered results are dropped.
            clearQueue();
        }
    }

    public FlatMapSingleObservable(io.reactivex.rxjava3.core.ObservableSource<T> observableSource, Function<? super T, ? extends io.reactivex.rxjava3.core.SingleSource<? extends R>> mapper, boolean delayErrorsFlag) {
        super(observableSource);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        this.source.subscribe(new MainObserver<>(observer, this.mapper, this.delayErrors));
    }
}
