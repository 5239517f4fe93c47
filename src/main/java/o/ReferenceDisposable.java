package o;

import io.reactivex.rxjava3.disposables.Disposable;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A Disposable container that manages a single resource atomically with
 * respect to dispose.
 *
 * @param <T> the reference type
 */
abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {

    /**
     * Constructor that takes the non-null value.
     * @param value the value
     */
    ReferenceDisposable(T value) {
        super(Objects.requireNonNull(value, "value is null"));
    }

    /**
     * Called with the non-null value to release.
     * @param value the value
     */
    protected abstract void releaseValue(T value);

    @Override
    public final void dispose() {
        if (get() != null) {
            T value = getAndSet(null);
            if (value != null) {
                releaseValue(value);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
