/*
 * A bidirectional read-only list iterator over a size fixed at construction, with subclasses
 * supplying get(i). A single cursor sits before the next element, and the hasNext and hasPrevious
 * guards keep next and previous within 0 to size. next reads at the cursor and then advances,
 * while previous steps back and then reads.
 */
package o;

import java.util.NoSuchElementException;

abstract class IndexedListIterator extends ReadOnlyListIterator {
    private int cursor;
    private final int size;

    protected IndexedListIterator(int size, int position) {
        IndexChecks.checkPositionIndex(position, size, "index");
        this.size = size;
        this.cursor = position;
    }

    protected abstract Object get(int i);

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.cursor;
        this.cursor = i + 1;
        return get(i);
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Example: with size 3 and the cursor at 3, previous returns get(2) and leaves the cursor
        // at 2, so nextIndex is 2 and previousIndex is 1.
        int i = this.cursor - 1;
        this.cursor = i;
        return get(i);
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }
}
