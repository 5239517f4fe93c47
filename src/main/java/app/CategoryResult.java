package app;

/**
 * The log value that {@link CategoryResultEncoder} writes (fields category, classificationConfidence, trackingId, labelCount); the encoder writes labelCount as null, so the value does not hold it.
 */
public final class CategoryResult {
    private final String category;
    private final Float classificationConfidence;
    private final Integer trackingId;

    public CategoryResult(String category, Float classificationConfidence, Integer trackingId) {
        this.category = category;
        this.classificationConfidence = classificationConfidence;
        this.trackingId = trackingId;
    }

    public String getCategory() {
        return category;
    }

    public Float getClassificationConfidence() {
        return classificationConfidence;
    }

    public Integer getTrackingId() {
        return trackingId;
    }
}
