package o;

/**
 * The log value that {@link MotionFaceDetectorFactory} writes (fields errorCode, durationMs, subjectSegmenterOptions).
 */
public final class SegmenterEvent {
}
