/*
 * Abstract base for read-only iterators: subclasses supply hasNext and next, and remove always
 * throws UnsupportedOperationException.
 */
package o;

import java.util.Iterator;

public abstract class provideFaceDetectionModuleAvailabilityUseCase implements Iterator {
    @Override // java.util.Iterator
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    protected provideFaceDetectionModuleAvailabilityUseCase() {
    }
}
