package o;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A container that holds onto a single disposable resource and disposes it when
 * required.
 */
public final class DisposableHolder extends AtomicReference<DisposableResource> implements DisposableResource {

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
    public DisposableHolder(DisposableResource initialDisposable) {
        // lazySet stores the initial value with an ordered write; no other thread holds this
        // object while the constructor runs.
        lazySet(initialDisposable);
    }
    /**
     * Sets the next resource through {@link DisposableHelpers#set}.
     * @param next the next resource
     * @return the helper's result
     */
    public boolean setOnce(DisposableResource next) {
        return DisposableHelpers.set(this, next);
    }
    /**
     * Replaces the current resource through {@link DisposableHelpers#replace}.
     * @param next the next resource
     * @return the helper's result
     */
    public boolean replace(DisposableResource next) {
        return DisposableHelpers.replace(this, next);
    }
    @Override
    public void dispose() {
        DisposableHelpers.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // Checks the held value, not the holder, so the answer depends on what
        // DisposableHelpers.dispose left in the reference.
        return DisposableHelpers.isDisposed(get());
    }
}
