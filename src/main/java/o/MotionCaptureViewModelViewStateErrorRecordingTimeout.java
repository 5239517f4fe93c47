/*
 * Defines a single callback through which an event object is handed over for processing.
 */
package o;

public interface MotionCaptureViewModelViewStateErrorRecordingTimeout {
    void handle(MotionCaptureViewModelViewStateFaceNotPresent event);
}
