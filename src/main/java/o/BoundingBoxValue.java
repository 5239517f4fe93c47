package o;

/**
 * The log value that {@link BoundingBoxEncoder} writes: a box's corners (xMin, yMin, xMax, yMax) and its confidence
 * score, fields 1 to 5.
 */
public final class BoundingBoxValue {
    private final float xMin;
    private final float yMin;
    private final float xMax;
    private final float yMax;
    private final float confidenceScore;

    public BoundingBoxValue(float xMin, float yMin, float xMax, float yMax, float confidenceScore) {
        this.xMin = xMin;
        this.yMin = yMin;
        this.xMax = xMax;
        this.yMax = yMax;
        this.confidenceScore = confidenceScore;
    }

    public final float xMin() {
        return xMin;
    }

    public final float yMin() {
        return yMin;
    }

    public final float xMax() {
        return xMax;
    }

    public final float yMax() {
        return yMax;
    }

    public final float confidenceScore() {
        return confidenceScore;
    }
}
