package o;

/**
 * The log value that {@link DetectorOptionsErrorCodeField} writes (fields detectorOptions, errorCode).
 */
public final class DetectorOptionsErrorCodeMessage {
}
