package o;

/**
 * Removal is always rejected; next simply hands back whatever nextElement returns.
 */
abstract class ReadOnlyIterator implements ElementIterator {
    @Override
    public final Object next() {
        return nextElement();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
