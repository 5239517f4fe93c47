/*
 * Tests touch gestures against the limits in a ClickThresholds: a gesture's own duration, the gap
 * from a gesture's end to a later time, the spacing of two gesture starts, and a running count.
 * The time and distance tests use strict comparisons, while the count test also counts equality.
 */
package o;

public final class ClickThresholdChecker {
    private final ClickThresholds thresholds;

    public ClickThresholdChecker(ClickThresholds thresholds) {
        this.thresholds = thresholds;
    }

    public boolean isTimeExceeded(TouchGesture gesture) {
        return (gesture.end().time() -
                gesture.start().time()) > this.thresholds.maxDuration();
    }

    public boolean isTimeExceededFrom(TouchGesture gesture, TouchGesture next) {
        // Measures from this gesture's end to the next gesture's start.
        return isTimeExceededAt(gesture, next.start().time());
    }

    public boolean isTimeExceededAt(TouchGesture gesture, long time) {
        return (time - gesture.end().time()) > this.thresholds.maxInterval();
    }

    public boolean isDistanceExceeded(TouchGesture gesture, TouchGesture next) {
        float dx = next.start()
                .x() - gesture.start().x();
        float dy = next.start().y()
                - gesture.start().y();
        // Squared distances are compared, so no square root is needed; for example dx 3 and dy 4
        // give 25, which counts as exceeded only when maxDistance is below 5.
        return ((dx * dx) + (dy * dy)) > this.thresholds.maxDistance() * this.thresholds.maxDistance();
    }

    public boolean isCountReached(int count) {
        return count >= this.thresholds.maxCount();
    }
}
