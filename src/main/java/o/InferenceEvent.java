package o;

/**
 * The log value that {@link SideSheetBehavior} and {@link SelectedTabIndicatorColorSerializer} write (fields inferenceCommonLogEvent, options, imageInfo).
 */
public final class InferenceEvent {
}
