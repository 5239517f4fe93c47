package o;

/**
 * The log value that {@link InferenceLogRecordEncoder}, {@link TextDecoder} writes (fields inferenceCommonLogEvent, options, imageInfo).
 */
public final class InferenceLogRecord {
}
