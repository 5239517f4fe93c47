/*
 * Builder that collects two flags and the analytics and haptic feedback options, then hands itself
 * to FrameSamplerSettings in build. Each setter returns this for chaining. The static getters let
 * package code read the collected values from a builder instance.
 */
package o;

public final class MotionFrameSampler {
    /**
     * Boxed, so it stays null until setFirstFlag is called, distinct from false.
     */
    private Boolean firstFlag;
    private Boolean secondFlag;
    private AnalyticsOption analytics;
    private HapticFeedbackOption hapticFeedback;

    public final MotionFrameSampler setFirstFlag(Boolean bool) {
        this.firstFlag = bool;
        return this;
    }

    public final MotionFrameSampler setSecondFlag(Boolean bool) {
        this.secondFlag = bool;
        return this;
    }

    public final MotionFrameSampler setAnalytics(AnalyticsOption analytics) {
        this.analytics = analytics;
        return this;
    }

    public final MotionFrameSampler setHapticFeedback(HapticFeedbackOption hapticFeedback) {
        this.hapticFeedback = hapticFeedback;
        return this;
    }

    public final FrameSamplerSettings build() {
        // The settings object reads this builder's values through the static getters below.
        return new FrameSamplerSettings(this, null);
    }

    /**
     * Static and package-visible, taking the builder as an argument rather than reading from this.
     */
    static Boolean getFirstFlag(MotionFrameSampler sampler) {
        return sampler.firstFlag;
    }

    static Boolean getSecondFlag(MotionFrameSampler sampler) {
        return sampler.secondFlag;
    }

    static HapticFeedbackOption getHapticFeedback(MotionFrameSampler sampler) {
        return sampler.hapticFeedback;
    }

    static AnalyticsOption getAnalytics(MotionFrameSampler sampler) {
        return sampler.analytics;
    }
}
