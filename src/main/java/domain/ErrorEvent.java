package domain;

/**
 * The log value that {@link ErrorEventEncoder} writes (fields errorCode, durationMs, source).
 */
public final class ErrorEvent {
}
