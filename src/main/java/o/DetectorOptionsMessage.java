package o;

/**
 * The log value that {@link DetectorOptionsEncoder} writes (fields detectorOptions, errorCode).
 */
public final class DetectorOptionsMessage {
}
