/*
 * Base for read-only collections whose elements come from a subclass iterator. Every mutator is
 * final and throws UnsupportedOperationException. toArray fills arrays through copyInto, which
 * walks createIterator. A subclass that returns a non-null internalArray has that slice copied
 * directly instead, and it must also override internalArrayStart and internalArrayEnd, because
 * their defaults throw.
 */
package o;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class FixedSizeCollection extends AbstractCollection implements Serializable {
    private static final Object[] EMPTY_ARRAY = new Object[0];

    public abstract boolean contains(Object element);
    public abstract com.google.common.collect.UnmodifiableIterator createIterator();

    int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes each iterated element from index onward and returns the index after the last one:
     * with index 2 and three elements it returns 5. The array must have room, or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    int copyInto(final Object[] objects, final int index) {
        int currentIndex = index;
        final Iterator iterator = createIterator();

        while (iterator.hasNext()) {
            objects[currentIndex] = iterator.next();
            currentIndex++;
        }

        return currentIndex;
    }

    @Override
    @Deprecated
    public final boolean add(final Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(final Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    FixedSizeCollection() { }

    @Override
    @Deprecated
    public final boolean remove(final Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(final Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(final Collection collection) {
        throw new UnsupportedOperationException();
    }

    int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    Object[] internalArray() {
        return null;
    }

    @Override
    public Iterator iterator() {
        return createIterator();
    }

    @Override
    public final Spliterator spliterator() {
        // Spliterators.spliterator reads size() and adds SIZED and SUBSIZED to these flags.
        return Spliterators.spliterator(this, Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE);
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] result) {
        result.getClass().getComponentType();
        final int n = size();
        Object[] arrayOfObject;

        // A result that is too small is replaced by a new array of the same runtime type. In a
        // larger one, slot n is nulled to mark the end: with size 3 and length 5, elements fill 0
        // to 2, slot 3 becomes null and slot 4 is left as it was.
        if (result.length < n) {
            arrayOfObject = internalArray();

            if (arrayOfObject != null) {
                return Arrays.copyOfRange(arrayOfObject, internalArrayStart(), internalArrayEnd(), result.getClass());
            }
            if (result.length != 0) {
                result = Arrays.copyOf(result, 0);
            }
            result = Arrays.copyOf(result, n);
        } else if (result.length > n) {
            result[n] = null;
        }
        copyInto(result, 0);
        return result;
    }
}
