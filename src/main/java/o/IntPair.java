/*
 * Immutable pair of ints with a shared ZERO constant.
 */
package o;

public final class IntPair {
    private final int first;
    private final int second;

    public static final IntPair ZERO = new IntPair(0);

    static {
        // Created at class load and not kept.
        new IntPair(1);
    }

    public IntPair(int i, int i2) {
        this.first = i;
        this.second = i2;
    }

    public final int getFirst() {
        return this.first;
    }

    public final int getSecond() {
        return this.second;
    }

    /**
     * The second value is always 1: new IntPair(5) holds 5 and 1, so ZERO holds 0 and 1.
     */
    public IntPair(int first) {
        this.first = first;
        this.second = 1;
    }
}
