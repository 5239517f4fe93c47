/*
 * Holds shared empty arrays and a binary search over the first size entries of a sorted int array.
 */
package domain;

public final class ArrayHelpers {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static final int binarySearch(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint correct even when lo + hi overflows int.
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // When the value is absent, ~lo is negative and encodes the insertion point. Searching 5
        // in {1,3,7} ends with lo=2 and returns -3.
        return ~lo;
    }
}
