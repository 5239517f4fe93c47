/*
 * Collects a guidance config and two Boolean flags through chained setters, each of which stores
 * its argument and returns the same builder. build hands the builder itself to a new
 * HapticFeedbackSettings, and the package-level static accessors expose the collected values to
 * other classes in this package.
 */
package domain;

/** Collects the guidance and the two flags of {@link HapticFeedbackSettings}. */
public final class HapticFeedbackBuilder {
    private GuidanceConfig guidance;
    private Boolean flagA;
    private Boolean flagB;

    public HapticFeedbackBuilder setGuidance(GuidanceConfig guidance) {
        this.guidance = guidance;
        return this;
    }

    public HapticFeedbackBuilder setFlagA(Boolean flagA) {
        this.flagA = flagA;
        return this;
    }

    public HapticFeedbackBuilder setFlagB(Boolean flagB) {
        this.flagB = flagB;
        return this;
    }

    /**
     * Any field whose setter was never called is still null at this point.
     */
    public HapticFeedbackSettings build() {
        return new HapticFeedbackSettings(this, null);
    }

    static GuidanceConfig guidanceOf(HapticFeedbackBuilder builder) {
        return builder.guidance;
    }

    static Boolean flagAOf(HapticFeedbackBuilder builder) {
        return builder.flagA;
    }

    static Boolean flagBOf(HapticFeedbackBuilder builder) {
        return builder.flagB;
    }
}
