package o;

/**
 * The log value that {@link ScreenshotCallback} writes (fields errorCode, subjectSegmenterOptions).
 */
public final class ErrorEvent {
}
