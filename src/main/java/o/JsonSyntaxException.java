package o;

/**
 * The log value that {@link deferredInstall} writes (fields inferenceCommonLogEvent, options, imageInfo).
 */
public final class JsonSyntaxException {
}
