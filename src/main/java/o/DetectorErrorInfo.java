package o;

/**
 * The log value that {@link DetectorErrorEncoder} writes (fields detectorOptions, errorCode).
 */
public final class DetectorErrorInfo {
}
