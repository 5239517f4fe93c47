/*
 * Contract for adding a view to a window with layout params, reacting to inset changes given as a
 * Rect, and resizing a view to a width and height.
 */
package app;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public interface WindowLayoutHelper {
    void addViewToWindow(WindowManager windowManager, View view, ViewGroup.LayoutParams params);

    void onInsetsChanged(View view, Rect rect);

    void updateSize(View view, int width, int height);
}
