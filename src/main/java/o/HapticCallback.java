package o;

import android.view.HapticFeedbackConstants;
import android.view.View;

public final class HapticCallback implements HapticFeedbackHandler {

    private final View view;

    public HapticCallback(View view) {
        this.view = view;
    }

    @Override
    public void performHapticFeedback(int token) {
        // Long press and text handle move map to their View feedback constants. Other tokens
        // produce no feedback.
        if (HapticKind.matches(token, HapticKind.Companion.longPress())) {
            this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        } else if (HapticKind.matches(token, HapticKind.Companion.textHandleMove())) {
            this.view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE);
        }
    }
}
