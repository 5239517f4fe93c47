package o;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link Disposable} container that allows atomically updating/replacing the contained
 * {@code Disposable}.
 * <p>
 * The class implements {@link Disposable} directly and has a {@link #update(Disposable)} method
 * and a {@link #replace(Disposable)} method to update the contained resource.
 */
public final class CaptureConfirmationScreen
extends AtomicReference<Disposable>
implements Disposable {

    /**
     * Constructs an empty container.
     */
    public CaptureConfirmationScreen() {
        // nothing to do
    }

    /**
     * Constructs the container with an initial resource.
     * @param disposable the initial resource
     */
    public CaptureConfirmationScreen(Disposable disposable) {
        lazySet(disposable);
    }

    /**
     * Atomically replaces the current {@link Disposable} held inside this {@code CaptureConfirmationScreen}.
     *
     * @param next the {@link Disposable} to set
     * @return the result of the update
     * @see #update(io.reactivex.rxjava3.disposables.Disposable)
     */
    public boolean replace(Disposable next) {
        return DisposableHelper.replace(this, next);
    }

    /**
     * Atomically sets the current {@link Disposable} held inside this {@code CaptureConfirmationScreen}.
     *
     * @param next the {@link Disposable} to set
     * @return the result of the update
     * @see #replace(io.reactivex.rxjava3.disposables.Disposable)
     */
    public boolean update(Disposable next) {
        return DisposableHelper.set(this, next);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
