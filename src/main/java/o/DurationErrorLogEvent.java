package o;

/**
 * The log value that {@link DurationErrorEncoder} writes (fields durationMs, errorCode, options, pageCount).
 */
public final class DurationErrorLogEvent {
}
