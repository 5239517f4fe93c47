package o;

/**
 * The log value that {@link SegmentationSizeSerializer} writes (fields sampledSegmentations, actualCount).
 */
public final class SegmentationStats {
}
