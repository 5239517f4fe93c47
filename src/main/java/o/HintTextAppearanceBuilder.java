/*
 * Holds six options, each null until given a value, which package code reads through static
 * accessors that take the builder.
 */
package o;

/** The options that a HintTextAppearance reads from its builder (null where unset). */
public final class HintTextAppearanceBuilder {
    private LandmarkMode landmarkMode;
    private ClassificationMode classificationMode;
    private PerformanceMode performanceMode;
    private ContourMode contourMode;
    /**
     * Flag and threshold are boxed so that an unset value stays null instead of reading as false
     * or 0.0.
     */
    private Boolean flag;
    private Float threshold;

    /**
     * These are static and package-private, one per field, so only code in package o reads the
     * private fields.
     */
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
