/*
 * Holds one RectTracker reference, fixed when the object is constructed.
 */
package o;

public final class RectDetectionFaceResultFaceDetected {
    public final RectTracker rect;

    public RectDetectionFaceResultFaceDetected(RectTracker tracker) {
        this.rect = tracker;
    }
}
