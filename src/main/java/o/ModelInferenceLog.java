package o;

/**
 * The log value that {@link ModelInferenceLogEncoder} writes (fields inferenceCommonLogEvent, options, imageInfo).
 */
public final class ModelInferenceLog {
}
