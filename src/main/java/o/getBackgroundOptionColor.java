/*
 * Maps 0..5 to 1..6 by matching the input to each value minus one, so 3 gives 4. Any other input
 * gives 1.
 */
package o;

final class getBackgroundOptionColor {
    static int IconCompatParcelizer(int i) {
        for (int i2 : new int[]{1, 2, 3, 4, 5, 6}) {
            if (i2 != 0) {
                if ((i2 - 1) == i) {
                    return i2;
                }
            } else {
                throw null;
            }
        }
        return 1;
    }
}
