/*
 * Read-only collection base: every mutator is final and throws UnsupportedOperationException, so
 * subclasses supply only size, contains and unmodifiableIterator. toArray either slices the array
 * from backingArray between startOffset and endOffset, which happens only when that array is
 * non-null and the argument is too small, or otherwise fills a suitably sized array through
 * copyInto. The base offset and copy hooks throw, so a subclass must override the ones its
 * backingArray answer leads toArray to call.
 */
package o;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class injectMotionNoFaceDetectedFragment extends AbstractCollection implements Serializable {
    /**
     * Passed by toArray() so the result is an Object[]; for an empty collection nothing needs
     * copying and this shared zero-length array itself is returned.
     */
    private static final Object[] EMPTY_ARRAY = new Object[0];

    injectMotionNoFaceDetectedFragment() {
    }

    int endOffset() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public Iterator iterator() {
        return unmodifiableIterator();
    }

    int startOffset() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Spliterator spliterator() {
        return Spliterators.spliterator(this, 1296);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        // Calling getClass dereferences the argument, so a null array fails with
        // NullPointerException before any work is done.
        objArr.getClass();
        int size = size();
        int length = objArr.length;
        if (length < size) {
            Object[] backingArray = backingArray();
            if (backingArray != null) {
                // The slice from startOffset up to but not including endOffset goes into a new
                // array of the argument's runtime type; the argument itself is left untouched.
                return Arrays.copyOfRange(backingArray, startOffset(), endOffset(), objArr.getClass());
            }
            // Shrinking to length zero keeps the component type but drops the contents, so the
            // next copy yields size nulls for copyInto to fill; a String[2] with size 3 becomes
            // String[0], then String[3].
            if (length != 0) {
                objArr = Arrays.copyOf(objArr, 0);
            }
            objArr = Arrays.copyOf(objArr, size);
        } else if (length > size) {
            // The slot just past the last element is nulled per the Collection contract; with size
            // 3 and a length-5 array, index 3 becomes null and index 4 keeps its old value.
            objArr[size] = null;
        }
        copyInto(objArr, 0);
        return objArr;
    }

    Object[] backingArray() {
        return null;
    }

    int copyInto(Object[] objArr, int i) {
        throw null;
    }

    public abstract provideFaceDetectionModuleAvailabilityUseCase unmodifiableIterator();

    @Override // java.util.AbstractCollection, java.util.Collection
    public abstract boolean contains(Object obj);
}
