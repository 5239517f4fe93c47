/*
 * Builds window-space bounds for a layout node and tests whether a packed point lies inside a
 * bounds box, with every edge counted as inside. fromManager changes two corners of the node's
 * local bounds into window coordinates and joins them into one box.
 */
package o;

import domain.BoundsUtils;

public final class BoundsChecker {
    static {
        new Bounds(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    }

    public static final Bounds fromManager(LayoutNodeCoordinates coordinates) {
        Bounds localBounds = BoundsUtils.localBounds(coordinates);
        // The top-left corner and a second corner taken from Bounds.dispatch are each changed from
        // local to window coordinates. BoundsFactory.fromCorners then builds the result from those
        // two points.
        return BoundsFactory.fromCorners(coordinates.localToWindow(localBounds.getTopLeft()), coordinates.localToWindow(((Long) Bounds.dispatch(new Object[]{localBounds}, 663938031, -663938030, System.identityHashCode(localBounds))).longValue()));
    }

    /**
     * The edges are inclusive. With left 0 and right 10, an x of 10 passes. A NaN coordinate fails
     * every comparison, so the method returns false.
     */
    public static final boolean isInBounds(Bounds bounds, long point) {
        float left = bounds.getLeft();
        float right = bounds.getRight();
        float x = PackedPoint.getX(point);
        if (left <= x && x <= right) {
            float top = bounds.getTop();
            float bottom = bounds.getBottom();
            float y = PackedPoint.getY(point);
            // The y test runs only after x has passed, so a point outside horizontally never reads
            // top or bottom.
            if (top <= y && y <= bottom) {
                return true;
            }
        }
        return false;
    }
}
