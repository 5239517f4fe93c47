package o;

/**
 * The log value that {@link DetectionTypeWriter} writes (field detectionType).
 */
public final class DetectionData {
}
