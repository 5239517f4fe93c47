package o;

import java.util.concurrent.atomic.AtomicReference;

abstract class DisposableReference<T> extends AtomicReference<T> implements setCaptureFrameContentDescriptionAndTitle {
    protected abstract void onDisposed(T t);

    DisposableReference(T t) {
        super(java.util.Objects.requireNonNull(t, "value is null"));
    }

    @Override // o.setCaptureFrameContentDescriptionAndTitle
    public final void IconCompatParcelizer() {
        T t;
        // The get() check skips the swap once the value is cleared, and getAndSet makes onDisposed
        // run at most once, even across threads.
        if (get() == null || (t = getAndSet(null)) == null) {
            return;
        }
        onDisposed(t);
    }

    @Override // o.setCaptureFrameContentDescriptionAndTitle
    public final boolean read() {
        // True once the value has been taken.
        return get() == null;
    }
}
