/*
 * Picks the viewport's length along the main layout axis.
 */
package o;

public final class ViewportMetrics {
    public static final int mainAxisViewportSize(ViewportLayoutInfo layoutInfo, LayoutOrientation orientation) {
        // Vertical gives the height; any other orientation, including null, falls to the width.
        if (orientation == LayoutOrientation.Vertical) {
            return isOpenInternal.height(layoutInfo.viewportSize());
        } else {
            return isOpenInternal.width(layoutInfo.viewportSize());
        }
    }
}
