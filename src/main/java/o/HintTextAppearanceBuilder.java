package o;

/** Collects the options of a HintTextAppearance; unset values stay null. */
public final class HintTextAppearanceBuilder {
    private LandmarkMode landmarkMode;
    private ClassificationMode classificationMode;
    private PerformanceMode performanceMode;
    private ContourMode contourMode;
    private Boolean flag;
    private Float threshold;

    public HintTextAppearanceBuilder setLandmarkMode(LandmarkMode landmarkMode) {
        this.landmarkMode = landmarkMode;
        return this;
    }

    public HintTextAppearanceBuilder setClassificationMode(ClassificationMode classificationMode) {
        this.classificationMode = classificationMode;
        return this;
    }

    public HintTextAppearanceBuilder setPerformanceMode(PerformanceMode performanceMode) {
        this.performanceMode = performanceMode;
        return this;
    }

    public HintTextAppearanceBuilder setContourMode(ContourMode contourMode) {
        this.contourMode = contourMode;
        return this;
    }

    public HintTextAppearanceBuilder setFlag(Boolean flag) {
        this.flag = flag;
        return this;
    }

    public HintTextAppearanceBuilder setThreshold(Float threshold) {
        this.threshold = threshold;
        return this;
    }

    public HintTextAppearance build() {
        return new HintTextAppearance(this, null);
    }

    static LandmarkMode landmarkModeOf(HintTextAppearanceBuilder builder) {
        return builder.landmarkMode;
    }

    static ClassificationMode classificationModeOf(HintTextAppearanceBuilder builder) {
        return builder.classificationMode;
    }

    static PerformanceMode performanceModeOf(HintTextAppearanceBuilder builder) {
        return builder.performanceMode;
    }

    static ContourMode contourModeOf(HintTextAppearanceBuilder builder) {
        return builder.contourMode;
    }

    static Boolean flagOf(HintTextAppearanceBuilder builder) {
        return builder.flag;
    }

    static Float thresholdOf(HintTextAppearanceBuilder builder) {
        return builder.threshold;
    }
}
