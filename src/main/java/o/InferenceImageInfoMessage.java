package o;

/**
 * The log value that {@link InferenceImageInfoField} writes (fields inferenceCommonLogEvent, options, imageInfo).
 */
public final class InferenceImageInfoMessage {
}
