/*
 * Checks that arrays contain no null elements, throwing a NullPointerException that names the
 * first null index. checkArray is separate and hands its arguments straight to
 * ArrayFactory.newArray.
 */
package app;

public final class ArrayChecks {
    public static <T> T[] checkArray(T[] array, int length) {
        return ArrayFactory.newArray(array, length);
    }

    static Object[] checkAll(Object... array) {
        checkEach(array, array.length);
        return array;
    }

    static Object[] checkEach(Object[] array, int length) {
        // Only the first length slots are checked. A length larger than array.length ends in
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < length; index++) {
            checkElement(array[index], index);
        }
        return array;
    }

    static Object checkElement(Object element, int index) {
        if (element == null) {
            StringBuilder sb = new StringBuilder(20);
            sb.append("at index ");
            sb.append(index);
            throw new NullPointerException(sb.toString());
        }
        return element;
    }
}
