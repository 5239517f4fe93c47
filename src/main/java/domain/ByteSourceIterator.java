/*
 * Walks a byte string once, from index 0 to its size, which is read at construction. For 3 bytes,
 * nextByte returns indices 0, 1 and 2. After that, hasNext is false and nextByte throws
 * NoSuchElementException. next boxes the same value.
 */
package domain;

import com.google.protobuf.ByteString;
import java.util.NoSuchElementException;

/** Walks the bytes of a byte string from the first to the last. */
final class ByteSourceIterator implements ByteString.ByteIterator {
    private int position = 0;
    private final int limit;
    private final ByteString source;

    ByteSourceIterator(ByteString source) {
        this.source = source;
        this.limit = source.size();
    }

    @Override
    public boolean hasNext() {
        return this.position < this.limit;
    }

    @Override
    public byte nextByte() {
        int index = this.position;
        if (index < this.limit) {
            this.position = index + 1;
            return this.source.byteAt(index);
        }
        throw new NoSuchElementException();
    }

    @Override
    public Byte next() {
        return nextByte();
    }
}
