package o;

/**
 * The log value that {@link FaceDetectorRequestEncoder} writes (fields errorCode, imageInfo, isColdCall, detectorOptions).
 */
public final class FaceDetectorRequest {
}
