/*
 * Maps a FeedbackType to the string resource ids for its title and subtitle. Each public getter
 * delegates to a private switch.
 */
package o;

import shared.FeedbackType;

import kotlin.NoWhenBranchMatchedException;

public final class WorkflowViewModelobserveBiometricTokenRetrievalTasks1 {
    public static final int getTitleRes(FeedbackType feedbackType) {
        return titleResOf(feedbackType);
    }

    public static final int getSubtitleRes(FeedbackType feedbackType) {
        return subtitleResOf(feedbackType);
    }

    private static final int titleResOf(FeedbackType feedbackType) {
        int i;
        // Only FX and NEG_DEPOSIT are mapped, and any other constant throws
        // NoWhenBranchMatchedException. A null argument fails with NullPointerException at the
        // switch.
        switch (feedbackType) {
            case FX:
                i = ro.fenbeto.pay.R.string.fx_feedback_exchange_title;
                return i;
            case NEG_DEPOSIT:
                i = ro.fenbeto.pay.R.string.deposits_feedback_header;
                return i;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private static final int subtitleResOf(FeedbackType feedbackType) {
        int i;
        // This uses the same two cases as the title switch. NEG_DEPOSIT uses an input-placeholder
        // string as its subtitle.
        switch (feedbackType) {
            case FX:
                i = ro.fenbeto.pay.R.string.fx_feedback_exchange_subtitle;
                return i;
            case NEG_DEPOSIT:
                i = ro.fenbeto.pay.R.string.deposits_negotiated_feedback_input_placeholder;
                return i;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
