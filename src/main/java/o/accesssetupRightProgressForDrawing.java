package o;

/**
 * The log value that {@link FaceDetectorResultError} writes (fields shadowRemovalType).
 */
public final class accesssetupRightProgressForDrawing {
}
