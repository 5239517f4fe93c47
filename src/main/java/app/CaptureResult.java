package app;

/**
 * The log value that {@link ResultEncoder} writes (fields errorCode, imageInfo, isColdCall).
 */
public final class CaptureResult {
}
