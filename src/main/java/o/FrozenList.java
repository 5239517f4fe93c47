package o;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;
import java.util.Spliterator;
import java.util.Spliterators;

/**
 * A list whose elements are fixed once it is built (the list view of a frozen collection): reading works as for
 * any list, every call that would change it throws {@link UnsupportedOperationException}.
 */
public final class FrozenList<E> extends AbstractList<E> implements RandomAccess {

    /** The characteristics of a frozen list's spliterator: its order is fixed and it cannot change. */
    public static final int FLAGS = Spliterator.ORDERED | Spliterator.IMMUTABLE;

    private final Object[] elements;

    private FrozenList(Object[] elements) {
        this.elements = elements;
    }

    /** The frozen list of the first {@code length} elements of {@code elements} (copied, so later writes to the array do not show). */
    public static <E> FrozenList<E> fromArray(Object[] elements, int length) {
        return new FrozenList<>(Arrays.copyOf(elements, length));
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (index < 0 || index >= elements.length) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + elements.length);
        }
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public Object[] toArray() {
        return Arrays.copyOf(elements, elements.length);
    }

    @Override
    public Spliterator<E> spliterator() {
        return Spliterators.spliterator(elements, FLAGS);
    }
}
