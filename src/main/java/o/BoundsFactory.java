/*
 * Builds a Compose Rect from a packed offset and size: left and top from the offset, right and
 * bottom from offset plus size.
 */
package o;

import androidx.compose.ui.geometry.Rect;

public final class BoundsFactory {
    public static final Rect create(long offset, long size) {
        // Example: offset (10, 20) with size (30, 40) gives Rect(10, 20, 40, 60).
        return new Rect(PackedOffset.x(offset), PackedOffset.y(offset), PackedOffset.x(offset) + PackedSize.width(size), PackedOffset.y(offset) + PackedSize.height(size));
    }
}
