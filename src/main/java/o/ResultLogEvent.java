package o;

/**
 * The log value that {@link ResultFieldEncoder} writes (fields callingSource, supportedFormats, durationMs, errorCode).
 */
public final class ResultLogEvent {
}
