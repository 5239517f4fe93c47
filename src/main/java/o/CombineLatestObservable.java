/*
 * Combines several sources into one stream: once every source has emitted at least once, each new
 * value from any source yields a row of the latest value per source, and the combiner turns that
 * row into one downstream item. CombineInner observers forward each source's signals by index to
 * CombineCoordinator, which keeps the latest array and a queue of row snapshots under its own
 * lock. The drain loop is serialized by the coordinator's AtomicInteger counter; it applies the
 * combiner and emits, and it stops on error, on disposal, or once done is set and the queue is
 * empty. The downstream gets onSubscribe before any source is subscribed.
 */
package o;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.util.AtomicThrowable;
import io.reactivex.rxjava3.operators.SpscLinkedArrayQueue;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class CombineLatestObservable<T, R> extends Observable<R> {
    final ObservableSource<? extends T>[] sources;
    final Iterable<? extends ObservableSource<? extends T>> sourceIterable;
    final injectCryptography<? super Object[], ? extends R> combiner;
    final int bufferSize;
    /**
     * The constructor always sets this to false, so the first error ends the stream before queued
     * rows are emitted.
     */
    final boolean delayErrors;

    public CombineLatestObservable(ObservableSource<? extends T>[] sources, injectCryptography<? super Object[], ? extends R> combiner, int bufferSize) {
        this.sources = sources;
        this.sourceIterable = null;
        this.combiner = combiner;
        this.bufferSize = bufferSize;
        this.delayErrors = false;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        ObservableSource<? extends T>[] sources = this.sources;

        // A null array reaches the observer as a NullPointerException through onError instead of
        // being thrown.
        if (sources == null) {
            try {
                Iterable<? extends ObservableSource<? extends T>> iterable = sourceIterable;
                throw new NullPointerException();
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                EmptyDisposable.error(t, observer);
            }
        } else {
            final int length = sources.length;
            if (length == 0) {
                EmptyDisposable.complete(observer);
            } else {
                new CombineCoordinator<T, R>(observer, this.combiner, length, this.bufferSize, this.delayErrors).subscribe(sources);
            }
        }
    }

    /**
     * The inherited int counts drain requests, and only the caller that raises it from zero runs
     * the loop.
     */
    static final class CombineCoordinator<T, R> extends AtomicInteger implements Disposable {
        final Observer<? super R> downstream;
        final injectCryptography<? super Object[], ? extends R> combiner;
        final CombineInner<T, R>[] inners;
        final SpscLinkedArrayQueue<Object[]> queue;
        /**
         * Holds one slot per source, which stays null until that source emits; clearQueue sets the
         * whole array to null, after which inner callbacks return at once.
         */
        Object[] latest;
        final AtomicThrowable errors;
        final boolean delayErrors;
        volatile boolean done;
        volatile boolean disposed;
        // number of sources that have produced at least one value
        int active;
        // number of sources that have completed
        int completed;

        CombineCoordinator(final Observer<? super R> downstream, final injectCryptography<? super Object[], ? extends R> combiner, final int n, final int n2, final boolean delayErrors) {
            this.errors = new AtomicThrowable();
            this.downstream = downstream;
            this.combiner = combiner;
            this.delayErrors = delayErrors;
            this.latest = new Object[n];
            final CombineInner<T, R>[] array = new CombineInner[n];
            for (int i = 0; i < n; ++i) {
                array[i] = new CombineInner<T, R>(this, i);
            }
            this.inners = array;
            this.queue = new SpscLinkedArrayQueue<Object[]>(n2);
        }

        public void subscribe(final ObservableSource<? extends T>[] array) {
            final CombineInner<T, R>[] inners = this.inners;
            final int length = inners.length;
            // Subscribing downstream first lets it dispose before any source starts. The done
            // check stops further subscriptions once one source has ended the stream, for example
            // by completing empty.
            this.downstream.onSubscribe(this);
            for (int i = 0; i < length; ++i) {
                if (this.done || this.disposed) {
                    return;
                }
                array[i].subscribe(inners[i]);
            }
        }

        @Override
        public void dispose() {
            if (!this.disposed) {
                // This drain either clears the queue itself or, if a drain is already running,
                // makes that loop exit at its disposed check.
                this.disposed = true;
                this.cancelAll();
                this.drain();
            }
        }

        void cancelAll() {
            final CombineInner<T, R>[] inners = this.inners;

            for (int i = 0, len = inners.length; i < len; ++i) {
                inners[i].dispose();
            }
        }

        void clearQueue(final SpscLinkedArrayQueue<?> ValueQueue) {
            // Nulling latest under the same lock as innerValue stops any later value from queuing
            // a new row.
            synchronized (this) {
                this.latest = null;
            }
            ValueQueue.clear();
        }

        void drain() {
            if (this.getAndIncrement() != 0) {
                return;
            }
            final SpscLinkedArrayQueue<Object[]> queue = this.queue;
            final Observer<? super R> downstream = this.downstream;
            final boolean delayErrors = this.delayErrors;
            // n is the number of requests this pass has handled. For example, if two more drain
            // calls arrive while it runs, the counter is 3. On an empty queue addAndGet(-1) leaves
            // 2, so the loop runs again, and the next empty poll subtracts 2 to reach 0 and
            // returns.
            int n = 1;
            while (!this.disposed) {
                if (!delayErrors && this.errors.get() != null) {
                    this.cancelAll();
                    this.clearQueue(queue);
                    this.errors.tryTerminateConsumer(downstream);
                    return;
                }
                // done is read before polling, so a row queued before the last completion is still
                // emitted rather than dropped.
                final boolean done = this.done;
                final Object[] array = queue.poll();
                final boolean b = array == null;
                if (done && b) {
                    this.clearQueue(queue);
                    this.errors.tryTerminateConsumer(downstream);
                    return;
                }
                if (b) {
                    n = this.addAndGet(-n);
                    if (n != 0) {
                        continue;
                    }
                    return;
                }
                R r;
                try {
                    // A combiner that throws or returns null cancels every source and sends the
                    // error downstream.
                    r = Objects.requireNonNull(this.combiner.apply(array), "The combiner returned a null value");
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    this.errors.tryAddThrowableOrReport(t);
                    this.cancelAll();
                    this.clearQueue(queue);
                    this.errors.tryTerminateConsumer(downstream);
                    return;
                }
                downstream.onNext(r);
            }
            // This is reached only after disposal, so any error goes to the global handler because
            // the downstream must get no more signals.
            this.clearQueue(queue);
            this.errors.tryTerminateAndReport();
        }

        void innerValue(final int n, final T t) {
            boolean b;
            synchronized (this) {
                final Object[] latest = this.latest;
                if (latest == null) {
                    return;
                }
                final Object previous = latest[n];
                int active = this.active;
                // active counts the slots filled at least once, so a source that emits again does
                // not raise it.
                if (previous == null) {
                    ++active;
                    this.active = active;
                }
                latest[n] = t;
                // A row is queued only when every source has a value, and the clone keeps it from
                // changing with later updates. For example, with three sources, values from A and
                // B queue nothing, C then queues [a, b, c], and a new a2 queues [a2, b, c].
                if (active == latest.length) {
                    this.queue.offer(latest.clone());
                    b = true;
                } else {
                    b = false;
                }
            }
            if (b) {
                this.drain();
            }
        }

        void innerError(final int n, final Throwable t) {
            // A false result means an error was already terminal; this one goes to the global
            // handler and nothing else happens.
            if (this.errors.tryAddThrowableOrReport(t)) {
                if (!this.delayErrors) {
                    this.cancelAll();
                } else {
                    boolean b = false;
                    synchronized (this) {
                        final Object[] latest = this.latest;
                        if (latest == null) {
                            return;
                        }
                        // A source that fails before emitting means no full row can ever form, so
                        // the stream is done and the other sources are cancelled; otherwise the
                        // failure counts as one completion.
                        if (latest[n] == null) {
                            b = true;
                        }
                        if (b || ++this.completed == latest.length) {
                            this.done = true;
                        }
                    }
                    if (b) {
                        this.cancelAll();
                    }
                }
                this.drain();
            }
        }

        void innerComplete(final int n) {
            boolean b = false;
            synchronized (this) {
                final Object[] latest = this.latest;
                if (latest == null) {
                    return;
                }
                // For example, two sources that have both emitted finish only when completed
                // reaches 2, while a source that completes without emitting ends the stream at
                // once.
                if (latest[n] == null) {
                    b = true;
                }
                if (b || ++this.completed == latest.length) {
                    this.done = true;
                }
            }
            if (b) {
                this.cancelAll();
            }
            this.drain();
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }

    /**
     * The AtomicReference holds this source's upstream Disposable. setOnce rejects a second
     * onSubscribe, and dispose cuts the upstream even if it subscribes later.
     */
    static final class CombineInner<T, R> extends AtomicReference<Disposable> implements Observer<T> {
        final CombineCoordinator<T, R> parent;
        final int index;

        CombineInner(final CombineCoordinator<T, R> parent, final int index) {
            this.parent = parent;
            this.index = index;
        }

        @Override
        public void onSubscribe(final Disposable disposable) {
            DisposableHelper.setOnce(this, disposable);
        }

        @Override
        public void onNext(final T t) {
            this.parent.innerValue(this.index, t);
        }

        @Override
        public void onError(final Throwable t) {
            this.parent.innerError(this.index, t);
        }

        @Override
        public void onComplete() {
            this.parent.innerComplete(this.index);
        }

        public void dispose() {
            DisposableHelper.dispose(this);
        }
    }
}
