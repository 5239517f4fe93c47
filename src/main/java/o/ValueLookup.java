/*
 * Maps n of 0, 1 or 2 to n plus one by scanning the values 1 to 3; any other n, such as 5, yields
 * 1.
 */
package o;

public final class ValueLookup {
    static int find(final int n) {
        final int[] array = { 1, 2, 3 };
        for (int i = 0; i < 3; ++i) {
            final int n2 = array[i];
            if (n2 == 0) {
                throw null;
            }
            if (n2 - 1 == n) {
                return n2;
            }
        }
        return 1;
    }
}
