/*
 * hasMask reports whether bit 0 or bit 5 is set, as 33 is binary 100001; defaultValue delegates
 * with 0.
 */
package o;

public final class dismissInternal {
    public static final int defaultValue() {
        return setCancelable.IconCompatParcelizer(0);
    }

    public static final boolean hasMask(int value) {
        return (value & 33) != 0;
    }
}
