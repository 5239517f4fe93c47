package o;

/**
 * The log value that {@link CanceledVibrationHandler} writes (fields detectorOptions, errorCode).
 */
public final class CanceledEvent {
}
