package o;

/**
 * The log value that {@link SearchViewBehavior} writes (fields inferenceCommonLogEvent, options, imageInfo).
 */
public final class setEndIconOnLongClickListener {
}
