/*
 * Random-access list view that applies a function to the elements of a source list as they are
 * read, without copying them. Size and emptiness come from the source, clear and remove write
 * through to it, and list iterators wrap the source's own list iterator in a MappedListIterator.
 */
package o;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;

final class HeadTurnGuidanceViewModelTrackStateCompleted extends AbstractList implements RandomAccess, Serializable {
    final java.util.List source;
    final MediaResultLivenessResult function;

    HeadTurnGuidanceViewModelTrackStateCompleted(java.util.List list, MediaResultLivenessResult function) {
        // A null list or a null function fails here with NullPointerException.
        list.getClass();
        this.source = list;
        function.getClass();
        this.function = function;
    }

    @Override
    public final void clear() {
        this.source.clear();
    }

    @Override
    public final Object get(int i) {
        return this.function.apply(this.source.get(i));
    }

    @Override
    public final boolean isEmpty() {
        return this.source.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new MappedListIterator(this, this.source.listIterator(i));
    }

    @Override
    public final Object remove(int i) {
        // Removes the element from the source and returns the mapped form of the removed element.
        return this.function.apply(this.source.remove(i));
    }

    @Override
    public final int size() {
        return this.source.size();
    }
}
