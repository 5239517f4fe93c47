/*
 * Holds a byte array together with a timestamp, an animator and a read index and a write index.
 * All fields are final and set only by the package-private constructor, and the accessors just
 * return them.
 */
package o;

public final class EventTimeData {
    public final long timestamp() {
        return this.timestamp;
    }

    public final int writeIndex() {
        return this.writeIndex;
    }

    public final int readIndex() {
        return this.readIndex;
    }

    /**
     * Returns the same array the constructor received, not a copy, so writes through any reference
     * are seen by every holder.
     */
    public final byte[] data() {
        return this.data;
    }

    public final ExpandablePillViewextraHeightAnimator2 animator() {
        return this.animator;
    }

    private final long timestamp;
    private final ExpandablePillViewextraHeightAnimator2 animator;
    private final int readIndex;
    private final byte[] data;

    private final int writeIndex;

    /**
     * Stores each argument as given. It does not check that the indices fall inside data or that
     * readIndex does not exceed writeIndex.
     */
    EventTimeData(byte[] data, long timestamp, ExpandablePillViewextraHeightAnimator2 animator, int readIndex, int writeIndex) {
        this.data = data;
        this.timestamp = timestamp;
        this.animator = animator;
        this.readIndex = readIndex;
        this.writeIndex = writeIndex;
    }
}
