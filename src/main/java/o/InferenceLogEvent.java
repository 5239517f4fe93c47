package o;

/**
 * The log value that {@link InferenceCommonLogEventWriter}, {@link InferenceEventEncoder}, {@link InferenceFieldEncoder} writes (fields inferenceCommonLogEvent, options, imageInfo, params).
 */
public final class InferenceLogEvent {
}
