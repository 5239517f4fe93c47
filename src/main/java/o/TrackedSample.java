package o;

/** One pointer sample: the time it was taken, in milliseconds, and its position packed as two floats. */
public final class TrackedSample {
    private final long timestamp;
    private final long position;

    public TrackedSample(long timestamp, long position) {
        this.timestamp = timestamp;
        this.position = position;
    }

    public long timestamp() {
        return this.timestamp;
    }

    public long position() {
        return this.position;
    }
}
