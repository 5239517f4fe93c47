package o;

/** The limits that ClickThresholdChecker compares touch gestures against: times in milliseconds, distance in pixels. */
public final class ClickThresholds {
    private final long maxDuration;
    private final long maxInterval;
    private final float maxDistance;
    private final int maxCount;

    public ClickThresholds(long maxDuration, long maxInterval, float maxDistance, int maxCount) {
        this.maxDuration = maxDuration;
        this.maxInterval = maxInterval;
        this.maxDistance = maxDistance;
        this.maxCount = maxCount;
    }

    /** The longest time from a gesture's start to its end. */
    public long maxDuration() {
        return this.maxDuration;
    }

    /** The longest time from one gesture's end to the next gesture. */
    public long maxInterval() {
        return this.maxInterval;
    }

    /** The farthest the next gesture may start from this one's start. */
    public float maxDistance() {
        return this.maxDistance;
    }

    /** The number of gestures at which the count is reached. */
    public int maxCount() {
        return this.maxCount;
    }
}
