/*
 * Holds a detection result's scores, threshold and regions behind read-only getters; getValue
 * simply returns the value held by the base class.
 */
package o;

public final class DriverLicenseState extends DetectionResultBase {
    private float[] scores;
    private float threshold;
    private DetectionRegion[] regions;

    @Override
    public float getValue() {
        return super.getValue();
    }

    public float[] getScores() {
        return this.scores;
    }

    public DetectionRegion[] getRegions() {
        return this.regions;
    }

    public float getThreshold() {
        return this.threshold;
    }
}
