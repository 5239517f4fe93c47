package o;

import android.view.View;

public final class HapticCallback implements HapticFeedbackHandler {

    private final View view;

    public HapticCallback(View view) {
        this.view = view;
    }

    @Override
    public void performHapticFeedback(int token) {
        // Long press maps to View constant 0 and text handle move to 9. Other tokens produce no
        // feedback.
        if (HapticKind.matches(token, HapticKind.Companion.longPress())) {
            this.view.performHapticFeedback(0);
        } else if (HapticKind.matches(token, HapticKind.Companion.textHandleMove())) {
            this.view.performHapticFeedback(9);
        }
    }
}
