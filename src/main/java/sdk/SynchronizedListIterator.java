/*
 * ListIterator over a TrackedList that checks for modification before each operation and forwards
 * the operation to the wrapped delegate from TrackedIterator. add also increments the owner's
 * recorded size and calls attach when the list was empty beforehand. set replaces in place and
 * leaves the size untouched.
 */
package sdk;

import java.util.List;
import java.util.ListIterator;

final class SynchronizedListIterator extends TrackedIterator implements ListIterator {

    final TrackedList data;

    @Override
    public final void add(Object element) {
        // Emptiness must be read before the insert, because the attach decision below depends on
        // the state prior to it.
        boolean wasEmpty = this.data.isEmpty();
        this.checkModification();
        ((ListIterator) this.delegate).add(element);
        SizeTrackingMap owner = this.data.owner;
        // Adds exactly one to the owner's recorded size per inserted element.
        SizeTrackingMap.setSize(owner, SizeTrackingMap.getSize(owner) + 1);
        // Only inserting into an empty list triggers attach; adding to a two-element list skips
        // it.
        if (wasEmpty) {
            this.data.attach();
        }

    }

    @Override
    public final boolean hasPrevious() {
        this.checkModification();
        return ((ListIterator) this.delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        this.checkModification();
        return ((ListIterator) this.delegate).nextIndex();
    }

    @Override
    public final Object previous() {
        this.checkModification();
        return ((ListIterator) this.delegate).previous();
    }

    @Override
    public final int previousIndex() {
        this.checkModification();
        return ((ListIterator) this.delegate).previousIndex();
    }

    @Override
    public final void set(Object element) {
        this.checkModification();
        ((ListIterator) this.delegate).set(element);
    }

    SynchronizedListIterator(TrackedList list) {
        super(list);
        this.data = list;
    }

    /**
     * Positions the delegate at index using the backing list's listIterator, so the first next()
     * returns the element there. List.listIterator throws IndexOutOfBoundsException for an index
     * outside 0..size.
     */
    public SynchronizedListIterator(TrackedList list, int index) {
        super(list, ((List) list.contents).listIterator(index));
        this.data = list;
    }
}
