package o;

/**
 * The log value that {@link FaceDetectorResultFaceDetected} writes (fields confidence).
 */
public final class drawLeftSide {
}
