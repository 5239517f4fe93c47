/*
 * Fast paths for flat-map operators whose upstream is an RxJava ScalarSupplier. The single value
 * is read synchronously and mapped, and the resulting Completable or Single is subscribed straight
 * to the downstream observer. Each method returns false only when the source is not a
 * ScalarSupplier, and then it leaves the observer untouched, so the caller must fall back to its
 * normal subscription. A true return means the observer has already been given an error, a
 * completion or a subscription.
 */
package o;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.Objects;

final class FlatMapSupport {

    /**
     * Source may hold a null value; the mapper must not return null, or the requireNonNull check
     * turns that into an error sent to the observer.
     */
    @SuppressWarnings("unchecked")
    static <T> boolean flatMapCompletable(
            Object source,
            io.reactivex.rxjava3.functions.Function<? super T, ? extends CompletableSource> mapper,
            io.reactivex.rxjava3.core.CompletableObserver observer) {
        if (source instanceof io.reactivex.rxjava3.operators.ScalarSupplier) {
            io.reactivex.rxjava3.operators.ScalarSupplier<?> srcCallable = (io.reactivex.rxjava3.operators.ScalarSupplier<?>) source;

            CompletableSource cs;

            try {
                T t = (T) srcCallable.get();
                // A null scalar counts as an empty source, so the mapper is skipped and the
                // observer just completes.
                if (t != null) {
                    cs = Objects.requireNonNull(mapper.apply(t), "The mapper returned a null CompletableSource");
                } else {
                    cs = null;
                }
            } catch (Throwable ex) {
                // Fatal errors are rethrown here; any other failure from get() or the mapper
                // reaches the observer through onError with an empty disposable, and true is still
                // returned.
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(ex);
                io.reactivex.rxjava3.internal.disposables.EmptyDisposable.error(ex, observer);
                return true;
            }

            if (cs == null) {
                io.reactivex.rxjava3.internal.disposables.EmptyDisposable.complete(observer);
            } else {
                cs.subscribe(observer);
            }
            return true;
        }
        return false;
    }

    /**
     * Same steps as flatMapCompletable, except that the resulting Single feeds an Observer, so
     * null values and errors also end the stream through complete or error.
     */
    @SuppressWarnings("unchecked")
    static <T, R> boolean flatMapSingle(Object source,
            io.reactivex.rxjava3.functions.Function<? super T, ? extends SingleSource<? extends R>> mapper,
            io.reactivex.rxjava3.core.Observer<? super R> inner) {
        if (source instanceof io.reactivex.rxjava3.operators.ScalarSupplier) {
            io.reactivex.rxjava3.operators.ScalarSupplier<?> callable = (io.reactivex.rxjava3.operators.ScalarSupplier<?>) source;

            SingleSource<? extends R> ss;

            try {
                T v = (T) callable.get();
                if (v != null) {
                    ss = Objects.requireNonNull(mapper.apply(v), "The mapper returned a null SingleSource");
                } else {
                    ss = null;
                }
            } catch (Throwable ex) {
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(ex);
                io.reactivex.rxjava3.internal.disposables.EmptyDisposable.error(ex, inner);
                return true;
            }

            if (ss == null) {
                io.reactivex.rxjava3.internal.disposables.EmptyDisposable.complete(inner);
            } else {
                // SingleToObservable adapts the Observer, so the Single's success value arrives as
                // onNext followed by onComplete.
                ss.subscribe(io.reactivex.rxjava3.internal.operators.single.SingleToObservable.create(inner));
            }
            return true;
        }
        return false;
    }
}
