/*
 * Immutable hashed collection. It keeps its elements in an array in insertion order and also in an
 * open-addressed lookup table. contains probes the table, while iteration, copying and the list
 * view use the element array from index 0 to size. The hash code is computed ahead of time and
 * only returned.
 */
package o;

import java.util.Iterator;

final class ImmutableArrayList extends flowTracker {
    private static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Shared empty instance; its zero-length table makes contains return false without hashing.
     */
    static final ImmutableArrayList EMPTY = new ImmutableArrayList(EMPTY_ARRAY, 0, EMPTY_ARRAY, 0, 0);
    final transient Object[] elements;
    private final transient int hashCodeValue;
    final transient Object[] table;
    /**
     * ANDed with each probe index so the index wraps inside table.
     */
    private final transient int mask;
    private final transient int size;

    ImmutableArrayList(Object[] elements, int hashCode, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hashCodeValue = hashCode;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final onfidoConfig unmodifiableIterator() {
        return asList().write(0);
    }

    @Override // java.util.Collection
    public final boolean contains(Object object) {
        Object[] objArr = this.table;
        // A null argument or an empty table is never contained.
        if (object != null && objArr.length != 0) {
            int index = onfidoMlModelProviderImpl.smear(object.hashCode());
            // Linear probing until the element or an empty slot is found
            while (true) {
                // Probing wraps through the mask. With mask 7 and a start index of 13, the probe
                // visits slots 5, 6 and 7, then 0, because 8 & 7 = 0. The loop ends only on a
                // match or a null slot, so the table must keep at least one null slot.
                int i = index & this.mask;
                Object obj = objArr[i];
                if (obj == null) {
                    return false;
                }
                if (obj.equals(object)) {
                    return true;
                }
                index = i + 1;
            }
        }
        return false;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.size;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return asList().write(0);
    }

    @Override // o.flowTracker
    final int copyIntoArray(Object[] array, int offset) {
        // Copies the first size elements into array starting at offset and returns the index just
        // past the last one copied.
        System.arraycopy(this.elements, 0, array, offset, this.size);
        return offset + this.size;
    }

    @Override // o.flowTracker
    final sharedPreferencesDataSource invoke() {
        return sharedPreferencesDataSource.write(this.elements, this.size);
    }

    /**
     * True because hashCode returns the precomputed hashCodeValue.
     */
    @Override
    final boolean isHashCodeFast() {
        return true;
    }

    @Override // o.flowTracker
    final Object[] read() {
        return this.elements;
    }

    @Override // o.flowTracker
    final int write() {
        // Together with internalArrayEnd this gives the live range of elements, from 0 to size.
        return 0;
    }

    @Override // o.flowTracker
    final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final int hashCode() {
        return this.hashCodeValue;
    }
}
