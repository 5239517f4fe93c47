package o;

/**
 * The log value that {@link ImageInfoEncoder} writes (fields inferenceCommonLogEvent, options, imageInfo).
 */
public final class ImageInfoLog {
}
