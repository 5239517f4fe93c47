package o;

/**
 * The log value that {@link DetectionTypeEncoder} writes (fields detectionType).
 */
public final class DetectionEvent {
}
