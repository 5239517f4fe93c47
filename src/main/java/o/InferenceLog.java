package o;

/**
 * The log value that {@link InferenceLogEncoder}, {@link InferenceLogSchemas} writes (fields inferenceCommonLogEvent, options, imageInfo).
 */
public final class InferenceLog {
}
