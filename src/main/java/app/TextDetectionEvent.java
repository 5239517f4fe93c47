package app;

/**
 * The log value that {@link TextDetectionEventEncoder} writes (fields errorCode, textDetectionOptions).
 */
public final class TextDetectionEvent {
}
