/*
 * Accessibility delegate that gives a view's click action a custom spoken label taken from a
 * string resource.
 */
package o;

import android.content.Context;
import android.view.View;

class LabelDelegate extends androidx.core.view.AccessibilityDelegateCompat {

    private final androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat labelAction;

    public LabelDelegate(Context context, int labelResId) {
        // The label string is resolved once, at construction.
        this.labelAction = new androidx.core.view.accessibility.AccessibilityNodeInfoCompat
                .AccessibilityActionCompat(androidx.core.view.accessibility.AccessibilityNodeInfoCompat.ACTION_CLICK, context.getString(labelResId));
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, androidx.core.view.accessibility.AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Uses the standard click id, so accessibility services read this label for the view's
        // click instead of a generic one.
        info.addAction(labelAction);
    }
}
