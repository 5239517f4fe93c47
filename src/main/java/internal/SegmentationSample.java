package internal;

/**
 * The log value that {@link SampledSegmentationsEncoder} writes (fields sampledSegmentations, actualCount).
 */
public final class SegmentationSample {
}
