/*
 * Iterates an IndexedList from a starting position. It passes the list's size and that position to
 * IndexedIterator, and elementAt fetches each element by index.
 */
package o;

final class ListSourceView extends IndexedIterator {
    private final IndexedList source;

    ListSourceView(final IndexedList source, final int position) {
        super(source.size(), position);
        this.source = source;
    }

    @Override
    protected final Object elementAt(final int index) {
        return this.source.get(index);
    }
}
