package common;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A disposable that holds one non-null value and hands it to onRelease exactly once, on the first dispose.
 */
abstract class ReferenceHolder extends AtomicReference<Object> implements Disposable {
    ReferenceHolder(Object value) {
        super(Objects.requireNonNull(value, "value is null"));
    }

    protected abstract void onRelease(Object value);

    @Override
    public final void dispose() {
        Object value = get();
        if (value != null) {
            value = getAndSet(null);
            if (value != null) {
                onRelease(value);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
