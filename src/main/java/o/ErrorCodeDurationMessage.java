package o;

/**
 * The log value that {@link ErrorCodeDurationField} writes (fields errorCode, durationMs).
 */
public final class ErrorCodeDurationMessage {
}
