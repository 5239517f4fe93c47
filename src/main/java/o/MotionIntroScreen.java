package o;

/**
 * The log value that {@link InferenceDescriptors} writes (fields inferenceCommonLogEvent, options, imageInfo).
 */
public final class MotionIntroScreen {
}
