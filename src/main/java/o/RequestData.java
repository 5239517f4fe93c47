package o;

/**
 * The log value that {@link InferenceLogRepository} writes (fields inferenceCommonLogEvent, options, imageInfo).
 */
public final class RequestData {
}
