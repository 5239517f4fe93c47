package core;

import io.reactivex.rxjava3.disposables.Disposable;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A disposable that holds a value until it is disposed; disposing hands the value to {@link #onDisposed(Object)}
 * once, even when several threads dispose at the same time.
 */
abstract class ReferenceDisposableBase extends AtomicReference<Object> implements Disposable {

    ReferenceDisposableBase(Object value) {
        super(Objects.requireNonNull(value, "value is null"));
    }

    protected abstract void onDisposed(Object value);

    @Override
    public final void dispose() {
        Object value = get();
        if (value != null) {
            value = getAndSet(null);
            if (value != null) {
                onDisposed(value);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
