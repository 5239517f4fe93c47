package o;

/**
 * The log value that {@link MotionCaptureScreen} writes (fields inferenceCommonLogEvent, options, imageInfo).
 */
public final class PermissionsScreenCreator {
}
