package o;

/** One touch from the point where it went down to the point where it went up. */
public final class TouchGesture {
    private final TouchPoint start;
    private final TouchPoint end;

    public TouchGesture(TouchPoint start, TouchPoint end) {
        this.start = start;
        this.end = end;
    }

    public TouchPoint start() {
        return this.start;
    }

    public TouchPoint end() {
        return this.end;
    }
}
