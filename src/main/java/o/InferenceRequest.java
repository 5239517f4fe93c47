package o;

/**
 * The log value that {@link InferenceLogRepositoryKt}, {@link InferenceRequestEncoder} writes (fields inferenceCommonLogEvent, options, imageInfo).
 */
public final class InferenceRequest {
}
