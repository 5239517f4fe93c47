/*
 * Static helpers that fill a freshly allocated DisplayMetrics or Point from a Display's real size
 * and return it, so callers do not need to supply a holder object.
 */
package core;

import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;

public final class DisplaySizes {
    static {
        String string = SharedStrings.VALUE;
    }

    @Deprecated
    public static DisplayMetrics getRealMetrics(Display display) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics);
        return displayMetrics;
    }

    @Deprecated
    public static Point getRealSize(Display display) {
        Point point = new Point();
        display.getRealSize(point);
        return point;
    }
}
