package o;

/**
 * The log value that {@link DetectorOptionsSerializer} writes (fields detectorOptions, errorCode).
 */
public final class DetectorOptionsEvent {
}
