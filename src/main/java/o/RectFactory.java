package o;

import androidx.compose.ui.geometry.Rect;

/**
 * Builds Compose Rect values from packed longs, either from an origin plus a size or from two
 * corners.
 */
public final class RectFactory {
    public static final Rect fromOffsetAndSize(long offset, long size) {
        float left = PackedOffset.x(offset);
        float top = PackedOffset.y(offset);
        float x = PackedOffset.x(offset);
        float width = PackedSize.width(size);
        float y = PackedOffset.y(offset);
        float height = PackedSize.height(size);
        // Right and bottom are the origin plus the size, so offset (10, 20) with size 30 by 40
        // gives Rect(10, 20, 40, 60).
        return new Rect(left, top, x + width, y + height);
    }

    /**
     * Corners are used as given, without checking their order.
     */
    public static final Rect fromCorners(long topLeft, long bottomRight) {
        float left = PackedOffset.x(topLeft);
        float top = PackedOffset.y(topLeft);
        float right = PackedOffset.x(bottomRight);
        float bottom = PackedOffset.y(bottomRight);
        return new Rect(left, top, right, bottom);
    }
}
