/*
 * Provides shortcuts for RxJava flat-mapping when a source can hand over its single value at
 * subscribe time by implementing Callable. tryScalarSubscribe reads that value and applies the
 * mapper. If the mapped source is also Callable, its value goes to the observer through
 * ScalarSubscription, with no inner subscription. scalarXMap wraps a fixed value and a mapper in
 * ScalarXMapObservable, which does the same work each time an observer subscribes.
 * ScalarSubscription keeps its state in its AtomicInteger: 0 fresh, 1 fused and ready, 2 emitting,
 * 3 done or disposed.
 */
package o;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class ScalarXMapUtils
{
    /**
     * Returns false only when source is not Callable, which tells the caller to take the normal
     * subscription path; otherwise the observer has already received an error, a completion or a
     * value, and true is returned.
     */
    public static <T, R> boolean tryScalarSubscribe(final ObservableSource<T> source, final Observer<? super R> observer, final Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        boolean b = true;
        if (source instanceof Callable) {
            final Object call;
            final ObservableSource mapped;
            try {
                call = ((Callable<Object>)source).call();
                mapped = call == null ? null : ObjectHelper.requireNonNull(mapper.apply((T)call), "The mapper returned a null ObservableSource");
            }
            catch (Throwable t2) {
                Exceptions.throwIfFatal(t2);
                EmptyDisposable.error(t2, observer);
                return true;
            }
            // A null value means the source is empty, so the mapper was never applied and the
            // observer only completes.
            if (call == null) {
                EmptyDisposable.complete(observer);
                return b;
            }
            // A Callable mapped source is read directly; for example, a source holding 5 mapped to
            // a source holding 10 emits 10 and completes without subscribing to the inner source.
            if (mapped instanceof Callable) {
                Object call2;
                try {
                    call2 = ((Callable<Object>)mapped).call();
                }
                catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    EmptyDisposable.error(t, observer);
                    return true;
                }
                if (call2 == null) {
                    EmptyDisposable.complete(observer);
                    return true;
                }
                // onSubscribe comes before run so the observer can request fusion first; if it
                // fuses, run skips emitting and the observer polls the value instead.
                final ScalarSubscription scalarSubscription = new ScalarSubscription(observer, call2);
                observer.onSubscribe(scalarSubscription);
                scalarSubscription.run();
            }
            else {
                mapped.subscribe(observer);
            }
            return b;
        }
        else {
            b = false;
        }
        return b;
    }
    
    public static <T, U> Observable<U> scalarXMap(final T value, final Function<? super T, ? extends ObservableSource<? extends U>> mapper) {
        return RxJavaPlugins.onAssembly(new ScalarXMapObservable<T, U>(value, mapper));
    }
    
    /**
     * The AtomicInteger state lets run, poll and dispose race without locks, and only the move
     * from 0 to 2 leads to an emission.
     */
    public static final class ScalarSubscription<T> extends AtomicInteger implements QueueDisposable<T>, Runnable
    {
        final Observer<? super T> subscriber;
        final T value;
        
        public ScalarSubscription(final Observer<? super T> subscriber, final T value) {
            this.subscriber = subscriber;
            this.value = value;
        }
        
        /**
         * Offering is never valid, because this queue only hands out the one value it was built
         * with.
         */
        @Override
        public boolean offer(final T t) {
            throw new UnsupportedOperationException("Should not be called!");
        }

        @Override
        public boolean offer(final T v1, final T v2) {
            throw new UnsupportedOperationException("Should not be called!");
        }
        
        @Override
        public T poll() throws Exception {
            Object value;
            // The value is handed out once: state 1 moves to 3, so a second poll returns null,
            // which the fusion contract reads as empty.
            if (this.get() == 1) {
                this.lazySet(3);
                value = this.value;
            }
            else {
                value = null;
            }
            return (T)value;
        }
        
        @Override
        public boolean isEmpty() {
            return this.get() != 1;
        }
        
        @Override
        public void clear() {
            this.lazySet(3);
        }
        
        /**
         * set rather than lazySet makes disposal visible at once to a run on another thread.
         */
        @Override
        public void dispose() {
            this.set(3);
        }
        
        @Override
        public boolean isDisposed() {
            return this.get() == 3;
        }
        
        @Override
        public int requestFusion(final int n) {
            // Only synchronous fusion is accepted. The consumer then pulls the value with
            // poll, and run does nothing because the state is no longer 0.
            if ((n & SYNC) != 0x0) {
                this.lazySet(1);
                return SYNC;
            }
            return NONE;
        }
        
        @Override
        public void run() {
            // The compareAndSet lets only one caller emit, and only if fusion or disposal has not
            // already changed the state.
            if (this.get() == 0 && this.compareAndSet(0, 2)) {
                this.subscriber.onNext(this.value);
                // If the observer disposed during onNext, the state is now 3 and onComplete is
                // skipped.
                if (this.get() == 2) {
                    this.lazySet(3);
                    this.subscriber.onComplete();
                }
            }
        }
    }
    
    static final class ScalarXMapObservable<T, R> extends Observable<R>
    {
        final T value;
        final Function<? super T, ? extends ObservableSource<? extends R>> mapper;
        
        ScalarXMapObservable(final T value, final Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
            this.value = value;
            this.mapper = mapper;
        }
        
        @Override
        protected void subscribeActual(final Observer<? super R> observer) {
            final ObservableSource source;
            try {
                // The mapper runs on each subscription, so every observer gets a freshly mapped
                // source.
                source = ObjectHelper.requireNonNull(this.mapper.apply(this.value), "The mapper returned a null ObservableSource");
            }
            catch (Throwable t2) {
                EmptyDisposable.error(t2, observer);
                return;
            }
            // Callable inner sources are unwrapped as in tryScalarSubscribe: a null value
            // completes, and any other value is emitted through ScalarSubscription.
            if (source instanceof Callable) {
                Object call;
                try {
                    call = ((Callable<Object>)source).call();
                }
                catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    EmptyDisposable.error(t, observer);
                    return;
                }
                if (call == null) {
                    EmptyDisposable.complete(observer);
                }
                else {
                    final ScalarSubscription scalarSubscription = new ScalarSubscription(observer, call);
                    observer.onSubscribe(scalarSubscription);
                    scalarSubscription.run();
                }
            }
            else {
                source.subscribe(observer);
            }
        }
    }
}
