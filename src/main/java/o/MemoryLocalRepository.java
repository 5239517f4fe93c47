/*
 * Exposes a window of size elements, starting at offset, of another list of the same base type,
 * adding offset to each index before delegating. Bounds are checked against the window's own size,
 * so callers index from 0. Nested ranges are made by the delegate with shifted bounds.
 */
package o;

// A view of a range of the delegate list.
final class MemoryLocalRepository extends getMatch {
    final transient int offset;
    final transient int size;
    final getMatch delegate;

    MemoryLocalRepository(getMatch delegate, int offset, int size) {
        this.delegate = delegate;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final java.util.List subList(int fromIndex, int toIndex) {
        return read(fromIndex, toIndex);
    }

    @Override
    public final getMatch read(int fromIndex, int toIndex) {
        updateDatadefault.IconCompatParcelizer(fromIndex, toIndex, this.size);
        getMatch source = this.delegate;
        int start = this.offset;
        // Example: offset 5 and range 1 to 3 ask the delegate for 6 to 8.
        return source.read(start + fromIndex, start + toIndex);
    }

    @Override
    public final Object get(int index) {
        updateDatadefault.ActivityViewModelLazyKt(index, this.size, "index");
        // Example: index 2 with offset 5 reads delegate element 7.
        return this.delegate.get(index + this.offset);
    }

    @Override
    final Object[] ActivityViewModelLazyKt() {
        return this.delegate.ActivityViewModelLazyKt();
    }

    @Override
    final int RemoteActionCompatParcelizer() {
        // Equals write() plus size, sharing the backing array with the delegate.
        return this.delegate.write() + this.offset + this.size;
    }

    @Override
    final int write() {
        return this.delegate.write() + this.offset;
    }
}
