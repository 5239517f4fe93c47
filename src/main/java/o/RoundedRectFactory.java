/*
 * Builds RoundedRect values from edge coordinates and corner radii, and tests whether a
 * rectangle's corners all share one radius. Each corner's radius is packed into one long and read
 * back with PackedCornerRadius.
 */
package o;

public final class RoundedRectFactory {
    public static final RoundedRect ofRadii(float left, float top, float right, float bottom, float radiusX, float radiusY) {
        // One packed radius is reused for all four corners.
        long radius = CornerRadiusFactory.create(radiusX, radiusY);
        return new RoundedRect(left, top, right, bottom, radius, radius, radius, radius, (byte) 0);
    }

    public static final RoundedRect ofPacked(float left, float top, float right, float bottom, long cornerRadius) {
        // Unpacks the radius into its x and y parts and repacks it in ofRadii.
        return ofRadii(left, top, right, bottom, PackedCornerRadius.getX(cornerRadius), PackedCornerRadius.getY(cornerRadius));
    }

    public static final RoundedRect ofRectLike(FloatBounds rect, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        float left = rect.getLeft();
        float top = rect.getTop();
        float right = rect.getRight();
        float bottom = rect.getBottom();
        // Corner radii are passed through as given, in the order top-left, top-right,
        // bottom-right, bottom-left.
        return new RoundedRect(left, top, right, bottom, topLeft, topRight, bottomRight, bottomLeft, (byte) 0);
    }

    // True when every corner's x and y radius equal the top-left x radius.
    public static final boolean isUniform(RoundedRect rect) {
        // Each of the two RoundedRect.dispatch calls yields a packed radius as a Long, which is
        // compared like the others. The && chain stops at the first mismatch, so a top-left radius
        // of x 4 and y 6 returns false before any other corner is read.
        return PackedCornerRadius.getX(rect.getTopLeftRadius()) == PackedCornerRadius.getY(rect.getTopLeftRadius()) && PackedCornerRadius.getX(rect.getTopLeftRadius()) == PackedCornerRadius.getX(rect.getTopRightRadius()) && PackedCornerRadius.getX(rect.getTopLeftRadius()) == PackedCornerRadius.getY(rect.getTopRightRadius()) && PackedCornerRadius.getX(rect.getTopLeftRadius()) == PackedCornerRadius.getX(((Long) RoundedRect.dispatch(new Object[]{rect}, 49600035, -49600035, System.identityHashCode(rect))).longValue()) && PackedCornerRadius.getX(rect.getTopLeftRadius()) == PackedCornerRadius.getY(((Long) RoundedRect.dispatch(new Object[]{rect}, 49600035, -49600035, System.identityHashCode(rect))).longValue()) && PackedCornerRadius.getX(rect.getTopLeftRadius()) == PackedCornerRadius.getX(rect.getBottomLeftRadius()) && PackedCornerRadius.getX(rect.getTopLeftRadius()) == PackedCornerRadius.getY(rect.getBottomLeftRadius());
    }
}
