package app;

import androidx.compose.ui.unit.Density;

import o.CornerSize;

/**
 * A corner size given as a percentage (0 to 100) of the shorter side of the shape.
 */
final class RelativeExtent implements CornerSize {
    private final float percent;

    RelativeExtent(float percent) {
        if (percent < 0.0f || percent > 100.0f) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
        this.percent = percent;
    }

    @Override
    public float toPx(long shapeSize, Density density) {
        // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
        float width = Float.intBitsToFloat((int) (shapeSize >>> 32));
        float height = Float.intBitsToFloat((int) (shapeSize & 0xFFFFFFFFL));
        return Math.min(Math.abs(width), Math.abs(height)) * (this.percent / 100.0f);
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeExtent)) {
            return false;
        }
        return Float.compare(this.percent, ((RelativeExtent) other).percent) == 0;
    }
}
