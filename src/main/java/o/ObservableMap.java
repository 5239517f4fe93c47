/*
 * Applies a mapper function to each item from an upstream source and passes the result downstream.
 * The observer supports operator fusion. In normal mode, onNext maps each item itself. In fused
 * mode, the downstream pulls items through poll, which maps them from the upstream queue.
 */
package o;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.observers.BasicFuseableObserver;

import java.util.Objects;

public final class ObservableMap<T, U>
        extends UpstreamObservable<T, U>
{
    final Function<? super T, ? extends U> mapper;

    public ObservableMap(final io.reactivex.rxjava3.core.ObservableSource<T> source, final Function<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(final Observer<? super U> observer) {
        this.source.subscribe(new MapObserver<T, U>(observer, this.mapper));
    }

    static final class MapObserver<T, U> extends BasicFuseableObserver<T, U>
    {
        final Function<? super T, ? extends U> mapper;

        MapObserver(final Observer<? super U> observer, final Function<? super T, ? extends U> mapper) {
            super(observer);
            this.mapper = mapper;
        }

        @Override
        public void onNext(final T t) {
            if (this.done) {
                return;
            }
            // In fused mode the item waits in the queue, so the null signal only tells downstream
            // to call poll.
            if (this.sourceMode != NONE) {
                this.downstream.onNext(null);
                return;
            }
            U u;
            try {
                // A null mapper result becomes a NullPointerException. Anything the mapper throws
                // goes to fail, which ends the stream, and no item is sent.
                u = Objects.requireNonNull(this.mapper.apply(t), "The mapper function returned a null value.");
            }
            catch (final Throwable t2) {
                this.fail(t2);
                return;
            }
            this.downstream.onNext(u);
        }

        @Override
        public int requestFusion(final int n) {
            // Passes the fusion request upstream, but declines fusion when a thread boundary is
            // requested.
            return this.transitiveBoundaryFusion(n);
        }

        @Override
        public U poll() throws Throwable {
            final T poll = (T)this.qd.poll();
            U requireNonNull;
            if (poll != null) {
                // An empty queue yields null, meaning no item is ready yet.
                requireNonNull = Objects.requireNonNull(this.mapper.apply(poll), "The mapper function returned a null value.");
            }
            else {
                requireNonNull = null;
            }
            return requireNonNull;
        }
    }
}
