/*
 * Abstract read-only List with random access, built on the size() and get(int) that subclasses
 * supply. Factories copy or wrap their input into ArrayBackedList and share ArrayBackedList.EMPTY
 * for zero length. Reversed lists and sublists wrap this list rather than copying it. Positional
 * mutators throw, while equality and hashing follow the java.util.List contract, so an instance
 * equals any other list holding the same elements in the same order.
 */
package app;

import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends PagoUiWarningCardConfig implements java.util.List, RandomAccess {
    public static final int ZERO_INDEX;
    private static final ReadOnlyListIterator EMPTY_LIST_ITERATOR;

    static {
        ZERO_INDEX = 0;
        // One iterator over the empty list, returned for every empty instance instead of
        // allocating a new one.
        EMPTY_LIST_ITERATOR = new IndexedListIterator(ArrayBackedList.EMPTY, 0);
    }

    ImmutableList() {
    }

    @Override
    public final ReadOnlyIterator elementIterator() {
        return elementIterator(0);
    }

    public static ImmutableList of(Object[] elements) {
        if (elements.length == 0) {
            return ArrayBackedList.EMPTY;
        }
        // Cloned so that later writes to the caller's array cannot reach the list; the element
        // check runs on the copy.
        Object[] copy = (Object[]) elements.clone();
        ArrayChecks.checkElements(copy, copy.length);
        return create(copy, copy.length);
    }

    public static ImmutableList of(Object element) {
        // A fresh one-slot array needs no defensive copy before it is checked and wrapped.
        Object[] array = new Object[]{element};
        ArrayChecks.checkElements(array, array.length);
        return create(array, array.length);
    }

    // Fills the target array starting at the given offset and returns the position after the last element.
    @Override
    int copyInto(Object[] array, int offset) {
        int size = size();
        for (int i = 0; i < size; i++) {
            // Example: three elements at offset 2 fill slots 2 to 4 and the method returns 5; an
            // array too short for that throws ArrayIndexOutOfBoundsException.
            array[offset + i] = get(i);
        }
        return offset + size;
    }

    public final ReadOnlyListIterator elementIterator(int i) {
        PagoUiRadioGroupConfig.checkPositionIndex(i, size(), "index");
        // The index is checked against size() first; after that, an empty list returns the shared
        // iterator.
        return isEmpty() ? EMPTY_LIST_ITERATOR : new IndexedListIterator(this, i);
    }

    public ImmutableList reverse() {
        // Lists of zero or one element read the same backwards, so they are returned unchanged.
        return size() <= 1 ? this : new ReversedList(this);
    }

    public ImmutableList subListOf(int fromIndex, int toIndex) {
        PagoUiRadioGroupConfig.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // The full range returns this and an empty range returns the shared empty list. Otherwise
        // the result is a view of length elements from fromIndex; for example, size 5 with 1 and 4
        // gives a 3-element view starting at 1.
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return ArrayBackedList.EMPTY;
        }
        return new PagoTextViewModel(this, fromIndex, length);
    }

    /**
     * The positional mutators are final and always throw UnsupportedOperationException, so
     * subclasses cannot make them succeed.
     */
    @Override
    @Deprecated
    public final void add(int i, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean contains(Object obj) {
        // Because indexOf rejects null, a null is never reported as contained.
        return indexOf(obj) >= 0;
    }

    @Override
    public final Iterator iterator() {
        return elementIterator(0);
    }

    @Override
    @Deprecated
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int i, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int hashCode() {
        int size = size();
        // Same formula as List.hashCode: start at 1, then take 31 times the running value plus
        // each element's hash, wrapping on int overflow. Hashes 2 and 3 give 31+2=33, then
        // 33*31+3=1026. Elements must be non-null.
        int i = 1;
        for (int index = 0; index < size; index++) {
            i = i * 31;
            i = (i + get(index).hashCode());
        }
        return i;
    }

    @Override
    public int indexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end; the loop variable named size is the current index.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return elementIterator(0);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return elementIterator(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof java.util.List) {
            java.util.List list = (java.util.List) obj;
            int size = size();
            if (size != list.size()) {
                return false;
            }
            // RandomAccess lists are compared by index; other lists are compared by walking both
            // iterators together.
            if (list instanceof RandomAccess) {
                for (int i = 0; i < size; i++) {
                    if (!ObjectEquality.equal(get(i), list.get(i))) {
                        return false;
                    }
                }
            } else {
                Iterator it = iterator();
                Iterator other = list.iterator();
                while (it.hasNext()) {
                    if (!other.hasNext() || !ObjectEquality.equal(it.next(), other.next())) {
                        return false;
                    }
                }
                // Catches another list whose iterator yields more elements than its reported size.
                if (other.hasNext()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    static ImmutableList create(Object[] array, int length) {
        return length == 0 ? ArrayBackedList.EMPTY : new ArrayBackedList(array, length);
    }

    @Override
    public java.util.List subList(int fromIndex, int toIndex) {
        // Routes the standard subList through subListOf so it gets the same range check and
        // shortcuts.
        return subListOf(fromIndex, toIndex);
    }
}
