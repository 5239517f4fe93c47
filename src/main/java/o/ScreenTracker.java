/*
 * Declares one method that returns a float fraction for a given rectangle.
 */
package o;

import android.graphics.RectF;

public interface ScreenTracker {
    float getDragFraction(RectF rect);
}
