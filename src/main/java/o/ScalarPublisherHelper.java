package o;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription;
import io.reactivex.rxjava3.internal.subscriptions.ScalarSubscription;
import io.reactivex.rxjava3.operators.ScalarSupplier;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Objects;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Shortcuts for scalar sources: the single value is read at subscription time instead of through a
 * normal subscription chain.
 */
public final class ScalarPublisherHelper {


    /**
     * If the source Publisher is a scalar source, maps its single element via a mapper
     * into another Publisher and subscribes the given subscriber to it directly.
     *
     * @param <T> the input element type
     * @param <R> the output element type
     * @param sourcePublisher the source publisher to check
     * @param s the subscriber to signal when the single element or error happens early
     * @param mapper the function that returns a Publisher for a single value
     * @return true if the source was a scalar source and has been handled
     */
    @SuppressWarnings("unchecked")
    public static <T, R> boolean subscribeSafely(Publisher<T> sourcePublisher, Subscriber<? super R> s, Function<? super T, ? extends Publisher<? extends R>> mapper) {
        if (!(sourcePublisher instanceof ScalarSupplier)) {
            return false;
        }

        T v;

        try {
            v = ((ScalarSupplier<T>)sourcePublisher).get();
        } catch (Throwable ex) {
            // Fatal errors are rethrown; any other error goes to the subscriber, and true is
            // returned because the source has been handled.
            Exceptions.throwIfFatal(ex);
            EmptySubscription.error(ex, s);
            return true;
        }

        // A null from get() means an empty scalar, so the subscriber only completes.
        if (v == null) {
            // the sourcePublisher is Scalar but has no value
            EmptySubscription.complete(s);
            return true;
        }

        Publisher<? extends R> r;

        try {
            r = Objects.requireNonNull(mapper.apply(v), "The mapper returned a null Publisher");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            EmptySubscription.error(ex, s);
            return true;
        }

        // A scalar inner Publisher is read directly; its value or emptiness is signalled without
        // subscribing to it.
        if (r instanceof ScalarSupplier) {
            R u;

            try {
                u = ((ScalarSupplier<R>)r).get();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                EmptySubscription.error(ex, s);
                return true;
            }
            if (u == null) {
                EmptySubscription.complete(s);
            } else {
                s.onSubscribe(new ScalarSubscription<R>(s, u));
            }
        } else {
            r.subscribe(s);
        }
        return true;
    }

    /**
     * Maps a scalar value into a Publisher and emits its values.
     *
     * @param <T> the scalar type
     * @param <U> the element type of the generated Publisher
     * @param value the scalar value
     * @param mapper the function that gives a Publisher for the scalar value
     * @return the new Publisher instance
     */
    public static <T, U> Flowable<U> defer(final T value, final Function<? super T, ? extends Publisher<? extends U>> mapper) {
        // The mapper runs on each subscription, not here, so every subscriber gets a Publisher of
        // its own.
        return RxJavaPlugins.onAssembly(new DeferredFlowable<T,U>(value, mapper));
    }

    static final class DeferredFlowable<T, R> extends Flowable<R> {

        final T value;

        final Function<? super T, ? extends Publisher<? extends R>> mapper;

        DeferredFlowable(T value, Function<? super T, ? extends Publisher<? extends R>> mapper) {
            this.value = value;
            this.mapper = mapper;
        }

        @Override
        protected void subscribeActual(Subscriber<? super R> s) {
            Publisher<? extends R> other;

            try {
                other = Objects.requireNonNull(mapper.apply(value), "The mapper returned a null Publisher");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                EmptySubscription.error(e, s);
                return;
            }

            if (other instanceof ScalarSupplier) {
                R u;

                try {
                    u = ((ScalarSupplier<R>)other).get();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    EmptySubscription.error(ex, s);
                    return;
                }
                if (u == null) {
                    EmptySubscription.complete(s);
                } else {
                    s.onSubscribe(new ScalarSubscription<R>(s, u));
                }
            } else {
                other.subscribe(s);
            }
        }
    }


}
