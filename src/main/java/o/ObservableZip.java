/*
 * Combines several observable sources by waiting until each has produced one value, then passing
 * that row of values to a zipper function and emitting the result downstream. Each subscription
 * gets its own coordinator. The coordinator owns one inner observer per source, and each inner
 * buffers its source's items in a single-producer single-consumer queue and calls the
 * coordinator's drain after every signal. Drain runs under a work-in-progress counter kept in the
 * coordinator's own AtomicInteger value, so only one thread emits at a time. Disposal cancels
 * every inner's upstream, and the queues are cleared by whichever call holds the counter.
 */
package o;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.operators.SpscLinkedArrayQueue;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableZip<T, R> extends io.reactivex.rxjava3.core.Observable<R> {
    final io.reactivex.rxjava3.core.ObservableSource<? extends T>[] sources;
    final java.lang.Iterable<? extends io.reactivex.rxjava3.core.ObservableSource<? extends T>> sourceIterable;
    final Function<? super java.lang.Object[], ? extends R> zipper;
    /**
     * Capacity hint for the linked array chunks of each inner queue.
     */
    final int bufferSize;
    final boolean delayErrors;

    public ObservableZip(io.reactivex.rxjava3.core.ObservableSource<? extends T>[] sources, Function<? super java.lang.Object[], ? extends R> zipper, int bufferSize, boolean delayErrors) {
        this.sources = sources;
        this.sourceIterable = null;
        this.zipper = zipper;
        this.bufferSize = bufferSize;
        // Errors are delayed only when the caller asks for it.
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        io.reactivex.rxjava3.core.ObservableSource<? extends T>[] sources = this.sources;
        if (sources == null) {
            java.lang.Iterable<? extends io.reactivex.rxjava3.core.ObservableSource<? extends T>> iterable = this.sourceIterable;
            throw new NullPointerException();
        }
        // With zero sources no row can ever be filled, so the observer is completed at once
        // without any value.
        int length = sources.length;
        if (length == 0) {
            EmptyDisposable.complete(observer);
        } else {
            new ZipCoordinator<T, R>(observer, this.zipper, length, this.delayErrors).subscribe(sources, this.bufferSize);
        }
    }

    /**
     * The inherited int is the work-in-progress counter. Zero means no drain is running, and each
     * drain or dispose call while one runs adds a missed unit that the running loop must handle
     * before it leaves.
     */
    static final class ZipCoordinator<T, R> extends AtomicInteger implements io.reactivex.rxjava3.disposables.Disposable {
        final Function<? super java.lang.Object[], ? extends R> zipper;
        final Observer<? super R> observer;
        final ZipInner<T, R>[] inners;
        /**
         * Current row, one slot per source. A null slot means the slot is not filled yet, which
         * works because the queue never yields null as an item.
         */
        final T[] values;
        final boolean delayErrors;
        /**
         * Set by dispose or by any terminal path. The subscribe loop and checkTerminated both stop
         * on it.
         */
        volatile boolean cancelled;

        ZipCoordinator(Observer<? super R> observer, Function<? super java.lang.Object[], ? extends R> zipper, int count, boolean delayErrors) {
            this.observer = observer;
            this.zipper = zipper;
            this.inners = new ZipInner[count];
            this.values = (T[]) new java.lang.Object[count];
            this.delayErrors = delayErrors;
        }

        public void subscribe(io.reactivex.rxjava3.core.ObservableSource<? extends T>[] sources, int bufferSize) {
            ZipInner<T, R>[] inners = this.inners;
            int length = inners.length;
            for (int i = 0; i < length; i++) {
                // Every inner exists before onSubscribe, so a dispose issued from inside
                // onSubscribe can walk the whole inners array through cancelAll.
                inners[i] = new ZipInner<>(this, bufferSize);
            }
            lazySet(0);
            this.observer.onSubscribe(this);
            // Stops subscribing further sources once downstream disposed, or once an earlier
            // source terminated synchronously and a terminal path set cancelled.
            for (int i = 0; i < length && !this.cancelled; i++) {
                sources[i].subscribe(inners[i]);
            }
        }

        @Override
        public void dispose() {
            if (!this.cancelled) {
                this.cancelled = true;
                cancelAll();
                // Only the call that moves the counter from zero clears the queues. Otherwise the
                // running drain sees cancelled in checkTerminated and clears them itself. Because
                // the counter is not decremented afterwards, later drain calls never enter the
                // loop.
                if (getAndIncrement() == 0) {
                    clearQueues();
                }
            }
        }

        void cancelAndClear() {
            clearQueues();
            cancelAll();
        }

        void cancelAll() {
            for (ZipInner<T, R> inner : this.inners) {
                inner.dispose();
            }
        }

        void clearQueues() {
            for (ZipInner<T, R> inner : this.inners) {
                inner.queue.clear();
            }
        }

        public void drain() {
            if (getAndIncrement() == 0) {
                ZipInner<T, R>[] inners = this.inners;
                Observer<? super R> observer = this.observer;
                T[] values = this.values;
                boolean delayErrors = this.delayErrors;
                // Number of signals this pass accounts for. It is subtracted from the counter when
                // the pass cannot complete a row.
                int missed = 1;

                while (true) {
                    int emptyCount = 0;
                    int index = 0;
                    // Slots still empty take one polled item each. Filled slots are only checked
                    // for an early error.
                    for (ZipInner<T, R> inner : inners) {
                        if (values[index] == null) {
                            // Done is read before polling, so a done flag seen together with an
                            // empty poll means the source has truly nothing left.
                            boolean done = inner.done;
                            java.lang.Object value = inner.queue.poll();
                            boolean empty = value == null;
                            if (checkTerminated(done, empty, observer, delayErrors, inner)) {
                                return;
                            }
                            if (!empty) {
                                values[index] = (T) value;
                            } else {
                                emptyCount++;
                            }
                        } else if (inner.done && !delayErrors) {
                            Throwable error = inner.error;
                            if (error != null) {
                                this.cancelled = true;
                                cancelAndClear();
                                observer.onError(error);
                                return;
                            }
                        }
                        index++;
                    }
                    // An incomplete row leaves the filled slots in place for the next pass. For
                    // example, with missed 1 and two signals arriving meanwhile, the counter is 3,
                    // addAndGet(-1) returns 2, and the loop runs again with missed 2.
                    if (emptyCount != 0) {
                        missed = addAndGet(-missed);
                        if (missed != 0) {
                            continue;
                        }
                        return;
                    }
                    R result;
                    try {
                        // The zipper receives a copy, so it may keep the array while values is
                        // reused for the next row. A null result becomes a NullPointerException
                        // routed to onError.
                        result = Objects.requireNonNull(this.zipper.apply(values.clone()), "The zipper returned a null value");
                    } catch (Throwable error) {
                        Exceptions.throwIfFatal(error);
                        cancelAndClear();
                        observer.onError(error);
                        return;
                    }
                    observer.onNext(result);
                    // Resets the row and loops without touching the counter, so items already
                    // queued can form further rows in the same pass.
                    Arrays.fill(values, null);
                }
            }
        }

        /**
         * Runs only for a slot being filled. Without delayErrors, an error ends the stream even
         * while items are queued, and completion ends it once that source's queue is empty. With
         * delayErrors, a done source ends the stream only when its queue is empty, and then only
         * that source's error or completion is reported. For example, if A completes after 3 items
         * and B sent 5, three rows are emitted, and clearQueues drops B's remaining 2 items.
         */
        boolean checkTerminated(boolean done, boolean empty, Observer<? super R> observer, boolean delayErrors, ZipInner<?, ?> inner) {
            if (this.cancelled) {
                cancelAndClear();
                return true;
            }
            if (done) {
                if (delayErrors) {
                    if (empty) {
                        Throwable error = inner.error;
                        this.cancelled = true;
                        cancelAndClear();
                        if (error != null) {
                            observer.onError(error);
                        } else {
                            observer.onComplete();
                        }
                        return true;
                    }
                } else {
                    Throwable error = inner.error;
                    if (error != null) {
                        this.cancelled = true;
                        cancelAndClear();
                        observer.onError(error);
                        return true;
                    } else if (empty) {
                        this.cancelled = true;
                        cancelAndClear();
                        observer.onComplete();
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }
    }

    static final class ZipInner<T, R> implements Observer<T> {
        final AtomicReference<io.reactivex.rxjava3.disposables.Disposable> upstream = new AtomicReference<>();
        final SpscLinkedArrayQueue<T> queue;
        final ZipCoordinator<T, R> parent;
        volatile boolean done;
        /**
         * Plain field, written before the volatile done, so a reader that sees done as true also
         * sees the error.
         */
        Throwable error;

        ZipInner(ZipCoordinator<T, R> parent, int bufferSize) {
            this.parent = parent;
            this.queue = new SpscLinkedArrayQueue<>(bufferSize);
        }

        @Override
        public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
            // If the inner was already disposed, DisposableHelper.set disposes the incoming
            // disposable instead of storing it.
            DisposableHelper.set(this.upstream, disposable);
        }

        @Override
        public void onNext(T t) {
            // This source is the queue's only producer, and drain is its only consumer.
            this.queue.offer(t);
            this.parent.drain();
        }

        @Override
        public void onError(Throwable error) {
            this.error = error;
            this.done = true;
            this.parent.drain();
        }

        @Override
        public void onComplete() {
            this.done = true;
            this.parent.drain();
        }

        public void dispose() {
            DisposableHelper.dispose(this.upstream);
        }
    }
}
