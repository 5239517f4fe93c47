/*
 * Passes on at most count items from the upstream source, then completes downstream and disposes
 * the upstream. TakeObserver sits between the source and the downstream observer. It counts down
 * remaining and uses done so that no item or terminal signal reaches downstream once the limit is
 * reached or an error has arrived.
 */
package o;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;

public final class TakeOperator<T> extends UpstreamObservable<T, T>
{
    final long count;
    
    public TakeOperator(final ObservableSource<T> source, final long count) {
        super(source);
        this.count = count;
    }
    
    @Override
    public void subscribeActual(final io.reactivex.rxjava3.core.Observer<? super T> observer) {
        source.subscribe(new TakeObserver<>(observer, this.count));
    }
    
    static final class TakeObserver<T> implements io.reactivex.rxjava3.core.Observer<T>, Disposable
    {
        boolean done;
        final io.reactivex.rxjava3.core.Observer<? super T> downstream;
        long remaining;
        Disposable upstream;
        
        TakeObserver(final io.reactivex.rxjava3.core.Observer<? super T> downstream, final long remaining) {
            this.downstream = downstream;
            this.remaining = remaining;
        }
        
        @Override
        public void onSubscribe(final Disposable disposable) {
            if (io.reactivex.rxjava3.internal.disposables.DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                // A count of zero disposes upstream and completes downstream at once, without ever
                // handing this observer to downstream.
                if (this.remaining == 0L) {
                    this.done = true;
                    disposable.dispose();
                    io.reactivex.rxjava3.internal.disposables.EmptyDisposable.complete(this.downstream);
                    return;
                }
                this.downstream.onSubscribe(this);
            }
        }
        
        @Override
        public void onNext(final T t) {
            if (!this.done) {
                final long remaining = this.remaining;
                // The counter is decremented before the check, so items past the limit are
                // dropped; with count 2, the second item leaves 0, is emitted, and then triggers
                // completion.
                this.remaining = remaining - 1L;
                if (remaining > 0L) {
                    final boolean last = this.remaining == 0L;
                    this.downstream.onNext(t);
                    if (last) {
                        this.onComplete();
                    }
                }
            }
        }
        
        @Override
        public void onError(final Throwable t) {
            // An error after done goes to the global RxJava handler, because downstream has
            // already had its terminal signal.
            if (this.done) {
                io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(t);
                return;
            }
            this.done = true;
            this.upstream.dispose();
            this.downstream.onError(t);
        }
        
        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.upstream.dispose();
                this.downstream.onComplete();
            }
        }
        
        /**
         * Disposal goes straight to upstream; done is not set here, so a later upstream signal is
         * still checked against it.
         */
        @Override
        public void dispose() {
            this.upstream.dispose();
        }
        
        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
