package app;

import android.view.View;

/** The actions that the input layouts bind to their fields. */
public final class InputActions {
    private InputActions() {
    }

    /** What a click on a bound field does: the media binding's field calls it with the clicked view. */
    public interface ClickAction {
        void onAction(View view);
    }
}
