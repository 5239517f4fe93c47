package o;

/**
 * The log value that {@link FaceDetectorResultFaceNotDetected} writes (fields inferenceCommonLogEvent, imageInfo, recognizerOptions).
 */
public final class setupLeftProgressForDrawing {
}
