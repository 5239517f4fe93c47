/*
 * Stores a corner radius as a fixed pixel value. toPx ignores both the rectangle size and the
 * density, and returns the stored float. Equality and hashing both compare that single float.
 */
package domain;

import androidx.compose.ui.unit.Density;
import o.CornerSize;

public final class FixedCornerSize implements CornerSize {

    private final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + size + ".px)";
    }

    @Override
    public float toPx(long rectSize, Density density) {
        return size;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(size);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FixedCornerSize)) return false;

        FixedCornerSize otherFixedSize = (FixedCornerSize) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0. That agrees with
        // Float.hashCode, so equal objects always hash alike.
        return Float.compare(size, otherFixedSize.size) == 0;
    }
}
