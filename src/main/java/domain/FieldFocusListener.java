/*
 * Focus-change listener that discards the View and passes the new focus flag, with its stored
 * handler, to the static FocusHandler.handleFocus.
 */
package domain;

import android.view.View;

public final class FieldFocusListener implements View.OnFocusChangeListener {
    public final FocusHandler handler;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        FocusHandler.handleFocus(this.handler, hasFocus);
    }

    public FieldFocusListener(FocusHandler focusHandler) {
        this.handler = focusHandler;
    }
}
