/*
 * Returns i5 minus the calculator's result for i, i4, i2, i3 and i6, in that order.
 */
package o;

public final class SnapshotMath {
    public static final float offsetFromBase(int i, int i2, int i3, int i4, int i5, int i6, OffsetCalculator calculator) {
        return i5 - calculator.calculate(i, i4, i2, i3, i6);
    }
}
