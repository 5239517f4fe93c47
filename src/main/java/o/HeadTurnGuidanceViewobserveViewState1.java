/*
 * Holds four collaborators copied from a HeadTurnGuidanceView, each exposed through its own
 * getter. The constructor fills every field once through the view's static accessors. After that
 * the values never change, because all four fields are final.
 */
package o;

public final class HeadTurnGuidanceViewobserveViewState1 {
    private final getAnalytics analytics;
    private final showRecordingTimeoutDialog dialog;
    private final accessgetHapticFeedbackp haptic;
    private final throwableToErrorMessageMapper error;

    public final accessgetHapticFeedbackp haptic() {
        return this.haptic;
    }

    public final getAnalytics analytics() {
        return this.analytics;
    }

    public final showRecordingTimeoutDialog dialog() {
        return this.dialog;
    }

    public final throwableToErrorMessageMapper error() {
        return this.error;
    }

    /**
     * Because the fields are final, each keeps what the view's accessor returned at construction,
     * even if the view later holds different objects.
     */
    HeadTurnGuidanceViewobserveViewState1(HeadTurnGuidanceView headTurnGuidanceView, HeadTurnGuidanceViewobserveRightTrackState1 headTurnGuidanceViewobserveRightTrackState1) {
        this.analytics = HeadTurnGuidanceView.analyticsOf(headTurnGuidanceView);
        this.dialog = HeadTurnGuidanceView.dialogOf(headTurnGuidanceView);
        this.haptic = HeadTurnGuidanceView.hapticOf(headTurnGuidanceView);
        this.error = HeadTurnGuidanceView.errorMapperOf(headTurnGuidanceView);
    }
}
