/*
 * Value object holding landmark, classification, performance and contour modes plus a Boolean flag
 * and a Float threshold. Its final fields are filled from a HintTextAppearanceBuilder at
 * construction. equals and hashCode use the same six fields through ObjectHelper, so instances
 * that are equal get equal hashes. Any field added later must go into both methods.
 */
package o;

public final class HintTextAppearance {
    private final LandmarkMode landmarkMode;
    private final ClassificationMode classificationMode;
    private final PerformanceMode performanceMode;
    private final ContourMode contourMode;
    private final Boolean flag;
    private final Float threshold;

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once without comparing any fields.
        if (other != this) {
            // instanceof is false for null, so equals(null) returns false.
            if (!(other instanceof HintTextAppearance)) {
                return false;
            }
            HintTextAppearance hintTextAppearance = (HintTextAppearance) other;
            // Compares the fields in declaration order and stops at the first one that differs.
            if (!ObjectHelper.equal(this.landmarkMode, hintTextAppearance.landmarkMode) || !ObjectHelper.equal(this.classificationMode, hintTextAppearance.classificationMode) || !ObjectHelper.equal(this.performanceMode, hintTextAppearance.performanceMode) || !ObjectHelper.equal(this.contourMode, hintTextAppearance.contourMode) || !ObjectHelper.equal(this.flag, hintTextAppearance.flag) || !ObjectHelper.equal(this.threshold, hintTextAppearance.threshold)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields in the same order equals checks them.
        return ObjectHelper.hashOf(this.landmarkMode, this.classificationMode, this.performanceMode, this.contourMode, this.flag, this.threshold);
    }

    public final Float getThreshold() {
        return this.threshold;
    }

    public final Boolean getFlag() {
        return this.flag;
    }

    public final PerformanceMode getPerformanceMode() {
        return this.performanceMode;
    }

    public final LandmarkMode getLandmarkMode() {
        return this.landmarkMode;
    }

    public final ContourMode getContourMode() {
        return this.contourMode;
    }

    public final ClassificationMode getClassificationMode() {
        return this.classificationMode;
    }

    /**
     * Reads each value once through the builder's static accessors. Changing the builder's fields
     * afterwards does not change this instance.
     */
    HintTextAppearance(HintTextAppearanceBuilder builder, HintColor hintColor) {
        this.landmarkMode = HintTextAppearanceBuilder.landmarkModeOf(builder);
        this.classificationMode = HintTextAppearanceBuilder.classificationModeOf(builder);
        this.performanceMode = HintTextAppearanceBuilder.performanceModeOf(builder);
        this.contourMode = HintTextAppearanceBuilder.contourModeOf(builder);
        this.flag = HintTextAppearanceBuilder.flagOf(builder);
        this.threshold = HintTextAppearanceBuilder.thresholdOf(builder);
    }
}
