package o;

/**
 * The log value that {@link FaceAngle} writes (fields errorCode, subjectSegmenterOptions).
 */
public final class FaceAngleData {
}
