package o;

/**
 * The log value that {@link ScreenshotEncoder} writes (fields inferenceCommonLogEvent, imageInfo, errorCode, params).
 */
public final class ScreenshotInfo {
}
