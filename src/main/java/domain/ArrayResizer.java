/*
 * Returns an array able to hold newSize elements, making a new, empty one of the same component
 * type only when the old one is too short.
 */
package domain;

import java.lang.reflect.Array;

final class ArrayResizer {
    static <T> T[] resizeArray(T[] oldArray, int newSize) {
        if (oldArray.length < newSize) {
            return (T[]) Array.newInstance(oldArray.getClass().getComponentType(), newSize);
        }
        T[] a = oldArray;
        if (oldArray.length > newSize) {
            // Nulls the slot right after the first newSize elements to mark where they end.
            a[newSize] = null;
        }
        return a;
    }
}
