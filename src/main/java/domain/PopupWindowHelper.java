/*
 * Static wrappers that forward popup drop-down, anchor-overlap and window-layout-type settings
 * straight to PopupWindow, the latter two through the nested Impl class.
 */
package domain;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupWindowHelper {
    @Deprecated
    public static void showAsDropDownCompat(PopupWindow view, View anchor, int xoff, int yoff, int gravity) {
        // The offsets are in pixels, and gravity aligns the drop-down against the anchor view.
        view.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    public static void setOverlapAnchorCompat(PopupWindow view, boolean overlapAnchor) {
        Impl.setOverlapAnchor(view, overlapAnchor);
    }

    public static void setWindowLayoutTypeCompat(PopupWindow view, int layoutType) {
        Impl.setWindowLayoutType(view, layoutType);
    }

    static class Impl {
        static void setOverlapAnchor(PopupWindow view, boolean overlapAnchor) {
            view.setOverlapAnchor(overlapAnchor);
        }

        static void setWindowLayoutType(PopupWindow view, int layoutType) {
            view.setWindowLayoutType(layoutType);
        }
    }
}
