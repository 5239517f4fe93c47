package o;

/**
 * The log value that {@link ExceptionVibrationHandler} writes (fields errorCode, durationMs).
 */
public final class ExceptionEvent {
}
