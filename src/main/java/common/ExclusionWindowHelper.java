/*
 * Overrides only gesture exclusion, replacing the view's exclusion rects with one rectangle
 * anchored at its top-left corner.
 */
package common;

import android.graphics.Rect;
import android.view.View;

final class ExclusionWindowHelper extends DefaultWindowHelper {
    public ExclusionWindowHelper() {
        super();
    }

    @Override // common.DefaultWindowHelper
    public void applyGestureExclusion(View view, int i, int i2) {
        // With i=100 and i2=200, the excluded area is the 100 by 200 pixel region starting at
        // (0,0).
        view.setSystemGestureExclusionRects(kotlin.collections.CollectionsKt.mutableListOf(new Rect[]{new Rect(0, 0, i, i2)}));
    }
}
