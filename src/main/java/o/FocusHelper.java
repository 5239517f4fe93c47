/*
 * Makes a view focusable while turning off the platform's default focus highlight.
 */
package o;

import android.view.View;

final class FocusHelper {
    public static final FocusHelper INSTANCE = new FocusHelper();

    private FocusHelper() {
    }

    public final void setupFocus(View view) {
        view.setFocusable(View.FOCUSABLE);
        view.setDefaultFocusHighlightEnabled(false);
    }
}
