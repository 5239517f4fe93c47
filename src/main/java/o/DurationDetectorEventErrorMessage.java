package o;

/**
 * The log value that {@link DurationDetectorEventErrorField} writes (fields durationMs, detectorOptions, eventType, errorCode).
 */
public final class DurationDetectorEventErrorMessage {
}
