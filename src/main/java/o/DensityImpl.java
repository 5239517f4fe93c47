/*
 * Immutable value pairing a Compose density with a font scale. Equality and hashing are both
 * defined on the two floats, so equal pairs also hash alike.
 */
package o;

final class DensityImpl implements androidx.compose.ui.unit.Density {
    private final float density;
    private final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public String toString() {
        return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ')';
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with multiplier 31; Float.hashCode agrees with Float.compare, so
        // NaN matches NaN and 0.0f differs from -0.0f, unlike the == operator.
        return java.lang.Float.hashCode(this.density) * 31 + java.lang.Float.hashCode(this.fontScale);
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DensityImpl)) {
            return false;
        }
        DensityImpl that = (DensityImpl) other;
        // Float.compare rather than != keeps equals consistent with hashCode for NaN and signed
        // zero.
        if (Float.compare(this.density, that.density) != 0) {
            return false;
        }
        return Float.compare(this.fontScale, that.fontScale) == 0;
    }
}
