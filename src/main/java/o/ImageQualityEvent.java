package o;

/**
 * The log value that {@link ImageQualityEventEncoder} writes (fields inferenceCommonLogEvent, options, imageInfo, imageQualityScores).
 */
public final class ImageQualityEvent {
}
