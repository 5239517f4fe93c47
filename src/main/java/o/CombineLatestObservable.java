package o;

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
    final boolean delayErrors;

    public CombineLatestObservable(ObservableSource<? extends T>[] sources, injectCryptography<? super Object[], ? extends R> combiner, int bufferSize) {
        this.sources = sources;
        this.sourceIterable = null;
        this.combiner = combiner;
        this.bufferSize = bufferSize;
        this.delayErrors = false;
    }

    @Override
    public void RemoteActionCompatParcelizer(CaptureActivitystartVideoRecording1<? super R> observer) {
        ObservableSource<? extends T>[] sources = this.sources;

        if (sources == null) {
            try {
                Iterable<? extends ObservableSource<? extends T>> iterable = sourceIterable;
                throw new NullPointerException();
            } catch (Throwable t) {
                CaptureActivityuserExitFlowMenuProvider21.IconCompatParcelizer(t);
                CapturePresenter.write(t, observer);
            }
        } else {
            final int length = sources.length;
            if (length == 0) {
                CapturePresenter.ActivityViewModelLazyKt(observer);
            } else {
                new CombineCoordinator<T, R>(observer, this.combiner, length, this.bufferSize, this.delayErrors).subscribe(sources);
            }
        }
    }

    static final class CombineCoordinator<T, R> extends AtomicInteger implements Disposable {
        final CaptureActivitystartVideoRecording1<? super R> downstream;
        final injectCryptography<? super Object[], ? extends R> combiner;
        final CombineInner<T, R>[] inners;
        final ValueQueue<Object[]> queue;
        Object[] latest;
        final CapturePresenterfaceTrackingCompositeDisposable2 errors;
        final boolean delayErrors;
        volatile boolean done;
        volatile boolean disposed;
        // number of sources that have produced at least one value
        int active;
        // number of sources that have completed
        int completed;

        CombineCoordinator(final CaptureActivitystartVideoRecording1<? super R> downstream, final injectCryptography<? super Object[], ? extends R> combiner, final int n, final int n2, final boolean delayErrors) {
            this.errors = new CapturePresenterfaceTrackingCompositeDisposable2();
            this.downstream = downstream;
            this.combiner = combiner;
            this.delayErrors = delayErrors;
            this.latest = new Object[n];
            final CombineInner<T, R>[] array = new CombineInner[n];
            for (int i = 0; i < n; ++i) {
                array[i] = new CombineInner<T, R>(this, i);
            }
            this.inners = array;
            this.queue = new ValueQueue<Object[]>(n2);
        }

        public void subscribe(final ObservableSource<? extends T>[] array) {
            final CombineInner<T, R>[] inners = this.inners;
            final int length = inners.length;
            this.downstream.read(this);
            for (int i = 0; i < length; ++i) {
                if (this.done || this.disposed) {
                    return;
                }
                array[i].ActivityViewModelLazyKt(inners[i]);
            }
        }

        @Override
        public void dispose() {
            if (!this.disposed) {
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

        void clearQueue(final ValueQueue<?> ValueQueue) {
            synchronized (this) {
                this.latest = null;
            }
            ValueQueue.clear();
        }

        void drain() {
            if (this.getAndIncrement() != 0) {
                return;
            }
            final ValueQueue<Object[]> queue = this.queue;
            final CaptureActivitystartVideoRecording1<? super R> downstream = this.downstream;
            final boolean delayErrors = this.delayErrors;
            int n = 1;
            while (!this.disposed) {
                if (!delayErrors && this.errors.get() != null) {
                    this.cancelAll();
                    this.clearQueue(queue);
                    this.errors.IconCompatParcelizer(downstream);
                    return;
                }
                final boolean done = this.done;
                final Object[] array = queue.poll();
                final boolean b = array == null;
                if (done && b) {
                    this.clearQueue(queue);
                    this.errors.IconCompatParcelizer(downstream);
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
                    r = Objects.requireNonNull(this.combiner.apply(array), "The combiner returned a null value");
                } catch (Throwable t) {
                    CaptureActivityuserExitFlowMenuProvider21.IconCompatParcelizer(t);
                    this.errors.write(t);
                    this.cancelAll();
                    this.clearQueue(queue);
                    this.errors.IconCompatParcelizer(downstream);
                    return;
                }
                downstream.RemoteActionCompatParcelizer(r);
            }
            this.clearQueue(queue);
            this.errors.IconCompatParcelizer();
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
                if (previous == null) {
                    ++active;
                    this.active = active;
                }
                latest[n] = t;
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
            if (this.errors.write(t)) {
                if (!this.delayErrors) {
                    this.cancelAll();
                } else {
                    boolean b = false;
                    synchronized (this) {
                        final Object[] latest = this.latest;
                        if (latest == null) {
                            return;
                        }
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

    static final class CombineInner<T, R> extends AtomicReference<Disposable> implements CaptureActivitystartVideoRecording1<T> {
        final CombineCoordinator<T, R> parent;
        final int index;

        CombineInner(final CombineCoordinator<T, R> parent, final int index) {
            this.parent = parent;
            this.index = index;
        }

        @Override
        public void read(final Disposable disposable) {
            injectIxsafenApiService.ActivityViewModelLazyKt(this, disposable);
        }

        @Override
        public void RemoteActionCompatParcelizer(final T t) {
            this.parent.innerValue(this.index, t);
        }

        @Override
        public void write(final Throwable t) {
            this.parent.innerError(this.index, t);
        }

        @Override
        public void ak_() {
            this.parent.innerComplete(this.index);
        }

        public void dispose() {
            injectIxsafenApiService.IconCompatParcelizer(this);
        }
    }
}
