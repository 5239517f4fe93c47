package app;

/**
 * The log value that {@link MlKitExceptionEncoder} writes (fields inferenceCommonLogEvent, imageInfo).
 */
public final class MlKitException {
}
