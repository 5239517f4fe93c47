package o;

/**
 * The log value that {@link ErrorCodeListener} writes (fields errorCode, durationMs).
 */
public final class TimedErrorReport {
}
