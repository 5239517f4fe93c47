/*
 * Converts between sp and dp with one fixed factor: dp is sp times fontScale, and sp is dp divided
 * by fontScale. Equality and hashing use only that factor.
 */
package o;

final class LinearFontScaleConverter implements androidx.compose.ui.unit.fontscaling.FontScaleConverter {
    private final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public String toString() {
        return "LinearFontScaleConverter(fontScale=" + fontScale + ')';
    }

    @Override
    public int hashCode() {
        return Float.hashCode(fontScale);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. Otherwise the other object must be this type with a
        // factor that matches under Float.compare, so NaN equals NaN but 0.0f and -0.0f differ.
        boolean different = this != other;
        if (different) {
            different = !(other instanceof LinearFontScaleConverter);
            if (!different) {
                different = Float.compare(fontScale, ((LinearFontScaleConverter) other).fontScale) != 0;
            }
        }

        return !different;
    }

    @Override
    public float convertSpToDp(float sp) {
        return fontScale * sp;
    }

    @Override
    public float convertDpToSp(float dp) {
        return dp / fontScale;
    }
}
