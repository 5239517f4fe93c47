package common;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/** What a window view helper does for a view it puts in a window: the members that DefaultWindowHelper implements. */
interface WindowViewHelper {
    void applyGestureExclusion(View view, int width, int height);

    void onInsetsChanged(View view, Rect rect);

    void addViewToWindow(WindowManager windowManager, View view, ViewGroup.LayoutParams layoutParams);
}
