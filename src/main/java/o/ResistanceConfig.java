/*
 * Maps an offset to a bounded resistance value that rises along a quarter sine wave and levels off
 * once the offset's magnitude reaches basis. Negative offsets use factorAtMin and others use
 * factorAtMax. The class is immutable, with field-based equality and hashing.
 */
package o;

public final class ResistanceConfig {
    private final float basis;
    private final float factorAtMax;
    private final float factorAtMin;

    public ResistanceConfig(float f, float f2, float f3) {
        this.basis = f;
        this.factorAtMin = f2;
        this.factorAtMax = f3;
    }

    // Sine of the offset clamped to [-1, 1] relative to basis, scaled by basis over the factor for that direction.
    public final float resistance(float f) {
        // An offset of exactly 0 takes factorAtMax, but the sine term is then 0 anyway.
        float f2 = f < 0.0f ? this.factorAtMin : this.factorAtMax;
        if (f2 != 0.0f) {
            // With basis 100, factorAtMax 2 and f 50: 0.5 times pi over 2 gives sin(pi/4) ≈ 0.707,
            // times 50 ≈ 35.4. For f of 150 or more, the ratio is clamped to 1 and the result
            // stays at 50.
            return (this.basis / f2) * ((float) Math.sin((kotlin.ranges.RangesKt.coerceIn(f / this.basis, -1.0f, 1.0f) * 3.1415927f) / 2.0f));
        }
        return 0.0f;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ResistanceConfig) && this.basis == ((ResistanceConfig) obj).basis && this.factorAtMin == ((ResistanceConfig) obj).factorAtMin && this.factorAtMax == ((ResistanceConfig) obj).factorAtMax;
    }

    @Override
    public int hashCode() {
        return (((Float.hashCode(this.basis) * 31) + Float.hashCode(this.factorAtMin)) * 31) + Float.hashCode(this.factorAtMax);
    }

    @Override
    public String toString() {
        return "ResistanceConfig(basis=" + this.basis + ", factorAtMin=" + this.factorAtMin + ", factorAtMax=" + this.factorAtMax + ')';
    }
}
