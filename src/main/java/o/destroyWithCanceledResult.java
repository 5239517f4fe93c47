/*
 * Extends AtomicInteger to hold an int state and implements updateOverlayView, but write always
 * throws UnsupportedOperationException.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class destroyWithCanceledResult<T> extends AtomicInteger implements updateOverlayView<T> {
    @Override
    public final boolean write(T offerable) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
