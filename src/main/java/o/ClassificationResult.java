package o;

/**
 * The log value that {@link ClassificationResultAdapter} writes (fields category, classificationConfidence, trackingId, labelCount).
 */
public final class ClassificationResult {
}
