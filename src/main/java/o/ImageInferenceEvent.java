package o;

/**
 * The log value that {@link EventSchema} writes (fields inferenceCommonLogEvent, imageInfo).
 */
public final class ImageInferenceEvent {
}
