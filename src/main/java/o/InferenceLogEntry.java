package o;

/**
 * The log value that {@link InferenceLogDescriptors} writes (fields inferenceCommonLogEvent, imageInfo, detectorOptions).
 */
public final class InferenceLogEntry {
}
