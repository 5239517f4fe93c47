/*
 * Mutable int counter that can be set, moved by a signed delta and read, with equality and hash
 * based only on the current count.
 */
package app;

public final class DeltaCounter {
    private int write;

    /**
     * The no-arg constructor chains through the byte and int constructors. No constructor assigns
     * the count, so it starts at Java's default of 0.
     */
    public DeltaCounter() {
        this((byte) 0);
    }

    @Override
    public final String toString() {
        return "DeltaCounter(count=" + this.write + ')';
    }

    public final void set(int value) {
        this.write = value;
    }

    public DeltaCounter(byte b) {
        this(0);
    }

    /**
     * Plain int addition, so a negative delta lowers the count and overflow wraps around.
     */
    public final void add(int delta) {
        this.write += delta;
    }

    public DeltaCounter(int ignored) {
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.write);
    }

    public final int get() {
        return this.write;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeltaCounter) || this.write != ((DeltaCounter) other).write) {
            z = false;
        }
        return z;
    }
}
