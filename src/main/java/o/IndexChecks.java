package o;

import com.google.common.base.Preconditions;

/**
 * Index checks of the list and iterator classes. Each throws IndexOutOfBoundsException, naming
 * the index, when the index is out of range; otherwise it returns the index.
 */
public final class IndexChecks {
    private IndexChecks() {
    }

    /** An index of an element: 0 to size - 1. */
    public static int checkElementIndex(int index, int size, String desc) {
        return Preconditions.checkElementIndex(index, size, desc);
    }

    /** Same as checkElementIndex. */
    static int checkIndex(int index, int size, String desc) {
        return Preconditions.checkElementIndex(index, size, desc);
    }

    /** A position between elements: 0 to size. */
    static int checkPositionIndex(int index, int size, String desc) {
        return Preconditions.checkPositionIndex(index, size, desc);
    }

    /** A range of positions: 0 <= fromIndex <= toIndex <= size. */
    static void checkRange(int fromIndex, int toIndex, int size) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size);
    }
}
