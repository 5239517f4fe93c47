package o;

/** A touch position with the time it was recorded at, in milliseconds. */
public final class TouchPoint {
    private final long time;
    private final float x;
    private final float y;

    public TouchPoint(long time, float x, float y) {
        this.time = time;
        this.x = x;
        this.y = y;
    }

    public long time() {
        return this.time;
    }

    public float x() {
        return this.x;
    }

    public float y() {
        return this.y;
    }
}
