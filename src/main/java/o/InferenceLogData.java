package o;

/**
 * The log value that {@link InferenceLogTypeAdapter} writes (fields inferenceCommonLogEvent, imageInfo).
 */
public final class InferenceLogData {
}
