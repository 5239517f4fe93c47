package o;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A container that holds onto a single disposable resource and disposes it when
 * required.
 */
public final class DisposableHolder extends AtomicReference<io.reactivex.rxjava3.disposables.Disposable> implements io.reactivex.rxjava3.disposables.Disposable {

    /**
     * Constructs an empty DisposableHolder.
     */
    public DisposableHolder() {
        super();
    }

    /**
     * Constructs a DisposableHolder with the initial resource.
     * @param initialDisposable the initial resource, null allowed
     */
    public DisposableHolder(io.reactivex.rxjava3.disposables.Disposable initialDisposable) {
        // lazySet stores the initial value with an ordered write; no other thread holds this
        // object while the constructor runs.
        lazySet(initialDisposable);
    }
    /**
     * Sets the next resource through {@link io.reactivex.rxjava3.internal.disposables.DisposableHelper#set}.
     * @param next the next resource
     * @return the helper's result
     */
    public boolean setOnce(io.reactivex.rxjava3.disposables.Disposable next) {
        return io.reactivex.rxjava3.internal.disposables.DisposableHelper.set(this, next);
    }
    /**
     * Replaces the current resource through {@link io.reactivex.rxjava3.internal.disposables.DisposableHelper#replace}.
     * @param next the next resource
     * @return the helper's result
     */
    public boolean replace(io.reactivex.rxjava3.disposables.Disposable next) {
        return io.reactivex.rxjava3.internal.disposables.DisposableHelper.replace(this, next);
    }
    @Override
    public void dispose() {
        io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // Checks the held value, not the holder, so the answer depends on what
        // io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose left in the reference.
        return io.reactivex.rxjava3.internal.disposables.DisposableHelper.isDisposed(get());
    }
}
