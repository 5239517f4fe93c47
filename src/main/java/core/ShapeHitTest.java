/*
 * Decides whether a point lies inside an outline, handled separately for a rectangle, a rounded
 * rectangle and an arbitrary path. Rectangles use bounds checks that include the left and top
 * edges and exclude the right and bottom edges. Rounded rectangles add a per-corner ellipse test
 * when their radii fit, and otherwise fall back to the path test. The path test intersects a tiny
 * square around the point with the shape. Callers may pass touchPath and opPath for reuse, and the
 * path test resets both afterwards.
 */
package core;

public final class ShapeHitTest {
    public static final boolean containsPoint(ShapeOutline outline, float x, float y, GraphicsPath touchPath, GraphicsPath opPath) {
        if (outline instanceof ShapeOutline.RectOutline) {
            return isInRect(((ShapeOutline.RectOutline) outline).getRect(), x, y);
        }
        if (outline instanceof ShapeOutline.RoundedOutline) {
            return isInRoundedRect((ShapeOutline.RoundedOutline) outline, x, y, touchPath, opPath);
        }
        if (outline instanceof ShapeOutline.PathOutline) {
            return isInPath(((ShapeOutline.PathOutline) outline).getPath(), x, y, touchPath, opPath);
        }
        // Any outline that is none of the three handled kinds throws.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    private static final boolean isInRect(FloatRect rect, float x, float y) {
        // For example, a rect from 0 to 10 contains x = 0 but not x = 10.
        return rect.getLeft() <= x && x < rect.getRight() && rect.getTop() <= y && y < rect.getBottom();
    }

    private static final boolean isInRoundedRect(ShapeOutline.RoundedOutline outline, float x, float y, GraphicsPath touchPath, GraphicsPath opPath) {
        RoundedRect roundRect = outline.getRoundRect();
        // A point outside the bounds is rejected before any corner or path work.
        if (x < roundRect.getLeft() || x >= roundRect.getRight() || y < roundRect.getTop() || y >= roundRect.getBottom()) {
            return false;
        }
        // Radii that overlap along a side cannot be tested corner by corner, so the shape is added
        // to a path and tested by intersection.
        if (!cornersFit(roundRect)) {
            GraphicsPath path = opPath;
            if (path == null) {
                path = PathFactory.create();
            }
            path.addRoundRect(roundRect);
            return isInPath(path, x, y, touchPath, opPath);
        }
        // Inside the bounds only the corner areas need the ellipse test.
        float left = roundRect.getLeft();
        // Each corner's ellipse center is moved inward by its x and y radii; for example, left 0,
        // top 0 and top-left radii 4 and 6 give center (4, 6).
        float topLeftX = left + CornerRadii.getX(roundRect.getTopLeftCornerRadius());
        float top = roundRect.getTop();
        float topLeftY = CornerRadii.getY(roundRect.getTopLeftCornerRadius()) + top;
        float topRightX = roundRect.getRight() - CornerRadii.getX(roundRect.getTopRightCornerRadius());
        float topEdge = roundRect.getTop();
        float topRightY = topEdge + CornerRadii.getY(roundRect.getTopRightCornerRadius());
        // The bottom-right radius is read through the generated accessor.
        float bottomRightX = roundRect.getRight() - CornerRadii.getX(((Long) RoundedRect.dispatch(new Object[]{roundRect}, 49600035, -49600035, System.identityHashCode(roundRect))).longValue());
        float bottomRightY = roundRect.getBottom() - CornerRadii.getY(((Long) RoundedRect.dispatch(new Object[]{roundRect}, 49600035, -49600035, System.identityHashCode(roundRect))).longValue());
        float bottomLeftY = roundRect.getBottom() - CornerRadii.getY(roundRect.getBottomLeftCornerRadius());
        float bottomLeftX = roundRect.getLeft() + CornerRadii.getX(roundRect.getBottomLeftCornerRadius());
        // A point is tested against a corner ellipse only when it lies past both insets of that
        // corner; anywhere else inside the bounds is a hit. Corners are checked top-left,
        // bottom-left, top-right, then bottom-right, and the first one that matches decides.
        return x < topLeftX && y < topLeftY ? isInEllipse(x, y, roundRect.getTopLeftCornerRadius(), topLeftX, topLeftY) : x < bottomLeftX && y > bottomLeftY ? isInEllipse(x, y, roundRect.getBottomLeftCornerRadius(), bottomLeftX, bottomLeftY) : x > topRightX && y < topRightY ? isInEllipse(x, y, roundRect.getTopRightCornerRadius(), topRightX, topRightY) : x > bottomRightX && y > bottomRightY ? isInEllipse(x, y, ((Long) RoundedRect.dispatch(new Object[]{roundRect}, 49600035, -49600035, System.identityHashCode(roundRect))).longValue(), bottomRightX, bottomRightY) : true;
    }

    // True when the corner radii fit along every side, so each corner is a plain ellipse.
    private static final boolean cornersFit(RoundedRect roundRect) {
        return CornerRadii.getX(roundRect.getTopLeftCornerRadius()) + CornerRadii.getX(roundRect.getTopRightCornerRadius()) <= roundRect.getWidth() && CornerRadii.getX(roundRect.getBottomLeftCornerRadius()) + CornerRadii.getX(((Long) RoundedRect.dispatch(new Object[]{roundRect}, 49600035, -49600035, System.identityHashCode(roundRect))).longValue()) <= roundRect.getWidth() && CornerRadii.getY(roundRect.getTopLeftCornerRadius()) + CornerRadii.getY(roundRect.getBottomLeftCornerRadius()) <= ((Float) RoundedRect.dispatch(new Object[]{roundRect}, 1763629280, -1763629279, System.identityHashCode(roundRect))).floatValue() && CornerRadii.getY(roundRect.getTopRightCornerRadius()) + CornerRadii.getY(((Long) RoundedRect.dispatch(new Object[]{roundRect}, 49600035, -49600035, System.identityHashCode(roundRect))).longValue()) <= ((Float) RoundedRect.dispatch(new Object[]{roundRect}, 1763629280, -1763629279, System.identityHashCode(roundRect))).floatValue();
    }

    /**
     * The x and y radii both come out of one long, read through CornerRadii.
     */
    private static final boolean isInEllipse(float x, float y, long radius, float centerX, float centerY) {
        float dx = x - centerX;
        float dy = y - centerY;
        float radiusX = CornerRadii.getX(radius);
        float radiusY = CornerRadii.getY(radius);
        // For example, radii 4 and 6 and offset (2, 3) give 0.25 + 0.25 = 0.5, which is inside.
        return (dx * dx) / (radiusX * radiusX) + ((dy * dy) / (radiusY * radiusY)) <= 1.0f;
    }

    // A tiny square around the point is intersected with the path; a non-empty result is a hit.
    private static final boolean isInPath(GraphicsPath path, float x, float y, GraphicsPath touchPath, GraphicsPath opPath) {
        // The half-width is 0.005, so the square is 0.01 across; for example, point (5, 5) spans
        // 4.995 to 5.005.
        FloatRect touchRect = new FloatRect(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f);
        if (touchPath == null) {
            touchPath = PathFactory.create();
        }
        touchPath.addRect(touchRect);
        if (opPath == null) {
            opPath = PathFactory.create();
        }
        // The intersection of the shape and the square is written into opPath.
        opPath.op(path, touchPath, PathOperation.Companion.getIntersect());
        boolean isEmpty = opPath.isEmpty();
        // Both paths are reset before returning, so paths supplied by the caller are empty again
        // for the next test.
        opPath.reset();
        touchPath.reset();
        return !isEmpty;
    }
}
