package o;

/**
 * The log value that {@link RequestStringDataSerializer} writes (fields inferenceCommonLogEvent, options, imageInfo).
 */
public final class StringRequest {
}
