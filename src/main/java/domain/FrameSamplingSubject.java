package domain;

/**
 * Immutable value built from a MotionFrameSampler, copying its analytics config, two nullable
 * Boolean flags and haptic feedback settings. The timeout dialog field is always null, because the
 * constructor never reads it from the builder. equals and hashCode both work over the same five
 * slots through Equality, with the timeout dialog slot treated as null in each.
 */
public final class FrameSamplingSubject {
    private final AnalyticsConfig analytics;
    private final Boolean flagOne;
    private final Boolean flagTwo;
    private final TimeoutDialogConfig timeoutDialog;
    private final HapticFeedbackSettings feedback;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FrameSamplingSubject)) {
            return false;
        }
        FrameSamplingSubject other = (FrameSamplingSubject) obj;
        // A mismatch in analytics or either flag returns false before feedback is compared.
        if (!Equality.areEqual(this.analytics, other.analytics) || !Equality.areEqual(this.flagOne, other.flagOne) || !Equality.areEqual(this.flagTwo, other.flagTwo)) {
            return false;
        }
        TimeoutDialogConfig otherTimeoutDialog = other.timeoutDialog;
        if (Equality.areEqual(null, null) && Equality.areEqual(this.feedback, other.feedback)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Values go in declaration order, with null standing in the timeout dialog slot, the same
        // slot equals treats as null.
        return Equality.hashOf(this.analytics, this.flagOne, this.flagTwo, null, this.feedback);
    }

    public final Boolean getFlagTwo() {
        return this.flagTwo;
    }

    public final Boolean getFlagOne() {
        return this.flagOne;
    }

    public final HapticFeedbackSettings getFeedback() {
        return this.feedback;
    }

    public final AnalyticsConfig getAnalytics() {
        return this.analytics;
    }

    /**
     * Package-private, so instances come only from code in this package that holds a
     * MotionFrameSampler.
     */
    FrameSamplingSubject(MotionFrameSampler builder, SubjectMarker armour) {
        this.analytics = MotionFrameSampler.analyticsOf(builder);
        this.flagOne = MotionFrameSampler.flagOneOf(builder);
        this.flagTwo = MotionFrameSampler.flagTwoOf(builder);
        this.timeoutDialog = null;
        this.feedback = MotionFrameSampler.feedbackOf(builder);
    }
}
