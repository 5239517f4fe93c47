package app;

/**
 * The log value that {@link NumberParseExceptionEncoder} writes (fields durationMs, errorCode, options, pageCount).
 */
public final class NumberParseException {
}
