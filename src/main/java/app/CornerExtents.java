/*
 * Static factories hand out CornerSize values: three build a new object on each call from the
 * given number, while zero() returns one shared instance.
 */
package app;

import androidx.compose.ui.unit.Density;

import o.CornerSize;

public final class CornerExtents {
    /**
     * Shared by every zero() call; toPx ignores both size and density and yields 0.
     */
    private static final CornerSize ZERO_CORNER_SIZE = new CornerSize() {
        @Override
        public final float toPx(long size, Density context) {
            return 0.0f;
        }

        @Override
        public final String toString() {
            return "ZeroCornerSize";
        }
    };

    public final static CornerSize percent(float f) {
        return new o.FixedCornerSize(f, (byte) 0);
    }

    public final static CornerSize absolute(float f) {
        return new domain.FixedCornerSize(f);
    }

    public final static CornerSize relative(int i) {
        return new RelativeExtent(i);
    }

    public final static CornerSize zero() {
        return ZERO_CORNER_SIZE;
    }
}
