/*
 * Iterator that yields one given value exactly once and then reports that it is exhausted.
 */
package o;

import java.util.NoSuchElementException;

final class SingletonIterator
extends ReadOnlyIterator {
    /**
     * Stays false until next has returned the value once.
     */
    private boolean consumed;
    private final Object value;

    SingletonIterator(Object object) {
        this.value = object;
    }

    @Override
    public Object next() {
        // Null values are returned normally, because the flag tracks consumption rather than the
        // value itself.
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        this.consumed = true;
        return this.value;
    }

    @Override
    public boolean hasNext() {
        // XOR with true negates the flag, so this is true only before the first next call.
        return this.consumed ^ true;
    }
}
