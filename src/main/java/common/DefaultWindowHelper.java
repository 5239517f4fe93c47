/*
 * Base WindowViewHelper: gesture exclusion does nothing, insets fill the given Rect with the
 * view's visible display frame, and layout params go to an attached view.
 */
package common;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

class DefaultWindowHelper implements WindowViewHelper {
    @Override
    public void applyGestureExclusion(View view, int i, int i2) {
    }

    public DefaultWindowHelper() {
    }

    @Override
    public void onInsetsChanged(View view, Rect rect) {
        view.getWindowVisibleDisplayFrame(rect);
    }

    @Override
    public void addViewToWindow(WindowManager windowManager, View view, ViewGroup.LayoutParams layoutParams) {
        // updateViewLayout only changes a view already added to this WindowManager.
        windowManager.updateViewLayout(view, layoutParams);
    }
}
