/*
 * Static helpers over iterators: pairwise comparison of two iterators, draining an iterator into a
 * collection, and a read-only iterator over one value.
 */
package domain;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import o.ReadOnlyIterator;

public final class IteratorUtils {

    /**
     * Consumes both iterators and returns true only if they yield equal elements pairwise and end
     * together; e.g. [a] against [a, b] leaves the loop and fails the final hasNext check.
     */
    public static boolean elementsEqual(Iterator<?> iterator1, Iterator<?> iterator2) {
        while (iterator1.hasNext()) {
            if (!iterator2.hasNext()) {
                return false;
            }
            Object element1 = iterator1.next();
            Object element2 = iterator2.next();
            if (!app.EqualityUtils.equal(element1, element2)) {
                return false;
            }
        }
        return !iterator2.hasNext();
    }

    public static <T> boolean addAll(Collection<T> collection, Iterator<? extends T> iterator) {
        boolean modified = false;
        while (iterator.hasNext()) {
            // The |= keeps the result true once any add changes the collection; adding duplicates
            // to a set returns false for those elements.
            modified |= collection.add(iterator.next());
        }
        return modified;
    }

    public static <T> ReadOnlyIterator<T> singletonIterator(final T value) {
        return new ReadOnlyIterator<T>() {
            boolean done;

            @Override
            public boolean hasNext() {
                return !done;
            }

            @Override
            public T next() {
                // The single value, even null, is returned once; later calls throw.
                if (!done) {
                    done = true;
                    return value;
                } else {
                    throw new NoSuchElementException();
                }
            }
        };
    }
}
