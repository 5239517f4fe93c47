package o;

/**
 * The log value that {@link CaptureSessionEncoder} writes (fields errorCode, imageInfo, isColdCall, params).
 */
public final class CaptureSessionEvent {
}
