/*
 * Base class for one end-icon behaviour of a text input layout: it takes its layout, context and
 * callback from an EndIconHost and gives every hook a do-nothing or empty default. Subclasses
 * override only the hooks they need; unless overridden, no icon is shown, nothing is checkable or
 * activated, no listeners are supplied and any end icon mode is reported as supported.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

public abstract class EndIconHandler {
    final com.google.android.material.textfield.TextInputLayout textInputLayout;
    final EndIconHost host;
    final Context context;
    final RetakeCallback retakeCallback;

    /**
     * All four fields are read once here, so later changes to the host's layout field or its
     * callback are not seen by this handler.
     */
    EndIconHandler(EndIconHost torch) {
        textInputLayout = torch.textInputLayout;
        host = torch;
        context = torch.getContext();
        retakeCallback = torch.getRetakeCallback();
    }

    /**
     * Final so that subclasses share one refresh path; it always passes false to the host's
     * updateState.
     */
    final void refreshHostState() {
        host.updateState(false);
    }

    void attach() {
    }

    boolean hasCustomIcon() {
        return false;
    }

    boolean hasStartIcon() {
        return false;
    }

    boolean isEndIconVisible() {
        return false;
    }

    boolean isEndIconCheckable() {
        return false;
    }

    boolean isEndIconActivated() {
        return false;
    }

    int getStartIconRes() {
        return 0;
    }

    /**
     * Null by default, so no focus listener is supplied unless a subclass overrides this.
     */
    View.OnFocusChangeListener getFocusChangeListener() {
        return null;
    }

    View.OnClickListener getEndIconClickListener() {
        return null;
    }

    void detach() {
    }

    View.OnFocusChangeListener getEndIconFocusListener() {
        return null;
    }

    void setActivated(boolean activated) {
    }

    void onEditTextAttached(EditText editText) {
    }

    /**
     * The default accepts every mode value; subclasses override it to reject modes they cannot
     * serve.
     */
    boolean isEndIconModeSupported(int endIconMode) {
        return true;
    }

    void resetEndIcon() {
    }

    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
    }

    public void onInitializeAccessibilityNodeInfo(androidx.core.view.accessibility.AccessibilityNodeInfoCompat info) {
    }

    EndIconSupport.Config getEndIconConfig() {
        return null;
    }

    /**
     * Zero by default; subclasses report their own mode number.
     */
    int getEndIconMode() {
        return 0;
    }

    void onAccessibilityHook() {
    }
}
