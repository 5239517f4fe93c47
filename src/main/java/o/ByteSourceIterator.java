/*
 * Walks a source's bytes by index, from zero up to a limit captured once at construction. hasNext
 * compares the cursor with that limit, and write returns the byte at the cursor and then advances
 * it.
 */
package o;

import java.util.NoSuchElementException;

final class ByteSourceIterator extends Rdrawable {
    private int position = 0;
    private final int limit;
    final overrideInit source;

    ByteSourceIterator(overrideInit init) {
        this.source = init;
        // The size is read only here, so the iterator never asks the source for it again.
        this.limit = init.IconCompatParcelizer();
    }

    @Override
    public final boolean hasNext() {
        if (this.position < this.limit) {
            return true;
        }
        return false;
    }

    @Override
    public final byte write() {
        int i = this.position;
        if (i < this.limit) {
            this.position = i + 1;
            return this.source.RemoteActionCompatParcelizer(i);
        }
        // Once the cursor reaches the limit, every further call throws instead of reading past the
        // end.
        throw new NoSuchElementException();
    }
}
