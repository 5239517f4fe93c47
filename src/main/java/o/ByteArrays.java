/*
 * Joins any number of byte arrays into one new array, in argument order.
 */
package o;

public final class ByteArrays
{
    public static byte[] concat(final byte[]... array) {
        int i = 0;
        int n = 0;
        // The first pass sums the lengths so the result is allocated once, e.g. {1,2} and {3} give
        // length 3, then [1,2,3].
        while (i < array.length) {
            n += array[i].length;
            ++i;
        }
        final byte[] array2 = new byte[n];
        int j = 0;
        int n2 = 0;
        while (j < array.length) {
            final byte[] array3 = array[j];
            final int length = array3.length;
            System.arraycopy(array3, 0, array2, n2, length);
            n2 += length;
            ++j;
        }
        return array2;
    }
}
