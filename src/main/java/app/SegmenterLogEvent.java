package app;

/**
 * The log value that {@link SegmenterLogEventEncoder} writes (fields subjectSegmenterOptions, errorCode).
 */
public final class SegmenterLogEvent {
}
