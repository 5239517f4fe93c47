package app;

/**
 * The log value that {@link InferenceLogEntryEncoder} writes (fields inferenceCommonLogEvent, options, imageInfo).
 */
public final class InferenceLogEntry {
}
