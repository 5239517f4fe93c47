package o;

/**
 * The log value that {@link FaceLandmarks} writes (fields inferenceCommonLogEvent, imageInfo, errorCode, params).
 */
public final class FaceLandmarksData {
}
