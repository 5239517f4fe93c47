package o;

/**
 * The log value that {@link OptionsEncoder}, {@link OptionsWriter} writes (fields options, inferenceCommonLogEvent, imageInfo).
 */
public final class OptionsLogEvent {
}
