package o;

/**
 * The log value that {@link ErrorDurationWriter} writes (fields errorCode, durationMs).
 */
public final class ErrorDurationEvent {
}
