package o;

/**
 * The log value that {@link FaceDetectorResult} writes (fields inferenceCommonLogEvent, imageInfo, errorCode, params).
 */
public final class accesssetCurrentRightProgressp {
}
