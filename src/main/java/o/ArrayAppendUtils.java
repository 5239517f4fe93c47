/*
 * Writes a value at a given index of an object or int array, growing the array when the index is
 * past its end, so callers must keep the returned array.
 */
package o;

import java.lang.reflect.Array;

final class ArrayAppendUtils {
    public static <T> T[] append(T[] array, int i, T item) {
        // Only the first i slots are copied, so i is the count of slots in use.
        if (i + 1 > array.length) {
            T[] newInstance = (T[]) ((Object[]) Array.newInstance(array.getClass().getComponentType(), growSize(i)));
            System.arraycopy(array, 0, newInstance, 0, i);
            array = newInstance;
        }
        array[i] = item;
        return array;
    }

    public static int[] appendInt(int[] array, int a, int i) {
        if (a + 1 > array.length) {
            int[] iArr = new int[growSize(a)];
            System.arraycopy(array, 0, iArr, 0, a);
            array = iArr;
        }
        array[a] = i;
        return array;
    }

    /**
     * Sizes up to 4 give 8; larger sizes double, e.g. 10 gives 20.
     */
    public static int growSize(int currentSize) {
        if (currentSize <= 4) {
            return 8;
        }
        return currentSize << 1;
    }
}
