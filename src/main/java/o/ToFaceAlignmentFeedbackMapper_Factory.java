/*
 * Extends the mapping iterator to list iterators: previous is mapped the same way as next, and the
 * index queries pass straight through. add and set always throw, so the inherited remove is the
 * only call here that can change the underlying list.
 */
package o;

import java.util.ListIterator;

abstract class ToFaceAlignmentFeedbackMapper_Factory extends ToFaceAlignmentFeedbackAccessibilityMapper_Factory implements ListIterator {
    ToFaceAlignmentFeedbackMapper_Factory(ListIterator listIterator) {
        super(listIterator);
    }

    @Override
    public final boolean hasPrevious() {
        // The cast holds because the only constructor accepts a ListIterator and stores it in the
        // inherited iterator field.
        return ((ListIterator) this.iterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) this.iterator).nextIndex();
    }

    @Override
    public final Object previous() {
        return map(((ListIterator) this.iterator).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.iterator).previousIndex();
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
