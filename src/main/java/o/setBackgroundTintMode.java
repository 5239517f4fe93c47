package o;

/**
 * The log value that {@link UserAddress} writes (fields category, classificationConfidence, trackingId, labelCount).
 */
public final class setBackgroundTintMode {
}
