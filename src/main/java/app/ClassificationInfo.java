package app;

/**
 * The log value that {@link ClassificationInfoEncoder} writes (fields category, classificationConfidence, trackingId, labelCount).
 */
public final class ClassificationInfo {
}
