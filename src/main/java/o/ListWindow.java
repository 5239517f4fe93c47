/*
 * Iterator over an ItemList that starts at a given position. The superclass receives the list's
 * size at construction, and elementAt reads items by index.
 */
package o;

final class ListWindow extends IndexedIterator {
    private final ItemList items;

    ListWindow(ItemList list, int position) {
        super(list.size(), position);
        this.items = list;
    }

    @Override
    protected final Object elementAt(int i) {
        return this.items.get(i);
    }
}
