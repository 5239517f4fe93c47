/*
 * Wraps one packed long color as a foreground style with no brush. Alpha, hash, string form and
 * equality are all worked out by ColorValue from that long. Construction rejects ColorValue's
 * unspecified value.
 */
package common;

final class ColorStyle implements TextForegroundStyle {
    private final long colorValue;

    @Override
    public float getAlpha() {
        return ColorValue.getAlpha(getColor());
    }

    @Override
    public String toString() {
        return "ColorStyle(value=" + ColorValue.asString(getColor()) + ')';
    }

    @Override
    public int hashCode() {
        return ColorValue.hash(getColor());
    }

    /**
     * Stores the value and then throws IllegalArgumentException if it equals ColorValue's
     * unspecified value, so no instance ever holds it.
     */
    private ColorStyle(long colorValue) {
        this.colorValue = colorValue;
        if (colorValue == ColorValue.Companion.getUnspecified()) {
            throw new IllegalArgumentException("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead."
                    .toString());
        }
    }

    @Override
    public long getColor() {
        return this.colorValue;
    }

    @Override
    public ForegroundBrush getBrush() {
        // Returns null, since this style carries only a color.
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ColorStyle) {
            // Compares the two longs through ColorValue.areEqual, so it agrees with hashCode.
            // Anything that is not a ColorStyle, including null, is unequal.
            return ColorValue.areEqual(this.colorValue, ((ColorStyle) obj).getColor());
        }
        return false;
    }

    /**
     * The marker byte is ignored. It only gives this public constructor a different signature from
     * the private one, which does the check.
     */
    public ColorStyle(long colorValue, byte marker) {
        this(colorValue);
    }
}
