package app;

/**
 * The log value that {@link FormatsEventEncoder} writes (fields supportedFormats, durationMs, errorCode).
 */
public final class FormatsEvent {
}
