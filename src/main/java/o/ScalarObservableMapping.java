/*
 * Shortcuts RxJava subscriptions when a source is a scalar supplier. Its single value is mapped to
 * a new source, and if that source is also scalar, its value is delivered directly without a real
 * subscription. tryScalarSubscribe handles an existing source in place, while fromScalar wraps a
 * plain value in ScalarMapObservable, which applies the mapper once per subscriber. Both paths end
 * in ScalarDisposable, which either emits the value through run or hands it over once through
 * synchronous fusion.
 */
package o;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.operators.QueueDisposable;
import io.reactivex.rxjava3.operators.ScalarSupplier;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class ScalarObservableMapping {
    /**
     * Returns false without touching the observer when the source is not a ScalarSupplier, so the
     * caller can subscribe normally. A true return means the observer has already been completed,
     * errored or subscribed.
     */
    public static <T, R> boolean tryScalarSubscribe(io.reactivex.rxjava3.core.ObservableSource<T> source,
                                                    Observer<? super R> observer,
                                                    Function<? super T, ? extends io.reactivex.rxjava3.core.ObservableSource<? extends R>> mapper) {
        if (source instanceof ScalarSupplier) {
            io.reactivex.rxjava3.core.ObservableSource mappedSource;
            try {
                Object obj = ((ScalarSupplier) source).get();
                // A null scalar means an empty source, so the observer only gets onComplete and
                // the mapper is never called.
                if (obj == null) {
                    EmptyDisposable.complete(observer);
                    return true;
                }
                mappedSource = Objects.requireNonNull(mapper.apply((T) obj), "The mapper returned a null ObservableSource");
            } catch (Throwable th) {
                // Fatal errors are rethrown. All others, including a null returned by the mapper,
                // reach the observer as onError.
                Exceptions.throwIfFatal(th);
                EmptyDisposable.error(th, observer);
                return true;
            }
            if (mappedSource instanceof ScalarSupplier) {
                Object obj2;
                try {
                    obj2 = ((ScalarSupplier) mappedSource).get();
                } catch (Throwable th2) {
                    Exceptions.throwIfFatal(th2);
                    EmptyDisposable.error(th2, observer);
                    return true;
                }
                if (obj2 == null) {
                    EmptyDisposable.complete(observer);
                    return true;
                }
                // onSubscribe must come before run, so the observer can request fusion or dispose
                // before the value is emitted.
                ScalarDisposable scalarDisposable = new ScalarDisposable(observer, obj2);
                observer.onSubscribe(scalarDisposable);
                scalarDisposable.run();
            } else {
                // A non-scalar result is subscribed to as is, and from then on it drives the
                // observer.
                mappedSource.subscribe(observer);
            }
            return true;
        }
        return false;
    }

    public static <T, U> io.reactivex.rxjava3.core.Observable<U> fromScalar(T t, Function<? super T, ? extends io.reactivex.rxjava3.core.ObservableSource<? extends U>> mapper) {
        return RxJavaPlugins.onAssembly(new ScalarMapObservable(t, mapper));
    }

    // State: 0 = not started, 1 = fused, 2 = emitting, 3 = done or disposed.
    public static final class ScalarDisposable<T> extends AtomicInteger implements QueueDisposable<T>, Runnable {
        final Observer<? super T> observer;
        final T value;

        @Override
        public boolean offer(T t) {
            throw new UnsupportedOperationException("Should not be called!");
        }

        @Override
        public boolean offer(T v1, T v2) {
            throw new UnsupportedOperationException("Should not be called!");
        }

        public ScalarDisposable(Observer<? super T> observer, T t) {
            this.observer = observer;
            this.value = t;
        }

        @Override
        public T poll() {
            // Yields the value only once, and only after synchronous fusion has set state 1. For
            // example, requestFusion(SYNC) followed by poll returns the value and moves the state
            // to 3, so a second poll returns null.
            if (get() == 1) {
                lazySet(3);
                return this.value;
            }
            return null;
        }

        @Override
        public boolean isEmpty() {
            return get() != 1;
        }

        @Override
        public void clear() {
            lazySet(3);
        }

        /**
         * Uses a full volatile write, unlike the lazySet calls elsewhere, so a run on another
         * thread sees the disposal in its check after onNext.
         */
        @Override
        public void dispose() {
            set(3);
        }

        @Override
        public boolean isDisposed() {
            return get() == 3;
        }

        @Override
        public int requestFusion(int i) {
            // Only synchronous fusion is accepted. State 1 marks that the consumer will pull the
            // value through poll.
            if ((i & SYNC) == 0) {
                return NONE;
            }
            lazySet(1);
            return SYNC;
        }

        @Override
        public void run() {
            // The compare-and-set lets only one call emit, and only from state 0, so a fused or
            // disposed instance never emits here.
            if (get() == 0 && compareAndSet(0, 2)) {
                this.observer.onNext(this.value);
                // If dispose ran during onNext, the state is 3 and onComplete is skipped.
                if (get() == 2) {
                    lazySet(3);
                    this.observer.onComplete();
                }
            }
        }
    }

    static final class ScalarMapObservable<T, R> extends io.reactivex.rxjava3.core.Observable<R> {
        final T value;
        final Function<? super T, ? extends io.reactivex.rxjava3.core.ObservableSource<? extends R>> mapper;

        ScalarMapObservable(T t, Function<? super T, ? extends io.reactivex.rxjava3.core.ObservableSource<? extends R>> mapper) {
            this.value = t;
            this.mapper = mapper;
        }

        @Override
        protected void subscribeActual(Observer<? super R> observer) {
            io.reactivex.rxjava3.core.ObservableSource observableSource;
            try {
                // The mapper runs on each subscription, so every subscriber gets its own mapped
                // source, and a failure reaches only that subscriber.
                observableSource = Objects.requireNonNull(this.mapper.apply(this.value), "The mapper returned a null ObservableSource");
            } catch (Throwable th2) {
                Exceptions.throwIfFatal(th2);
                EmptyDisposable.error(th2, observer);
                return;
            }
            if (observableSource instanceof ScalarSupplier) {
                Object obj;
                try {
                    obj = ((ScalarSupplier) observableSource).get();
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    EmptyDisposable.error(th, observer);
                    return;
                }
                if (obj == null) {
                    EmptyDisposable.complete(observer);
                } else {
                    ScalarDisposable scalarDisposable = new ScalarDisposable(observer, obj);
                    observer.onSubscribe(scalarDisposable);
                    scalarDisposable.run();
                }
            } else {
                observableSource.subscribe(observer);
            }
        }
    }
}
