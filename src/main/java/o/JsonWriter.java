package o;

/**
 * The log value that {@link UpdateAppInfo} writes (fields inferenceCommonLogEvent, options, imageInfo).
 */
public final class JsonWriter {
}
