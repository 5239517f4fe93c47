package o;

/**
 * Immutable pair of ints. Both fields are final and exposed only through getters.
 */
public final class IntPair {
    private final int first;
    private final int second;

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
}
