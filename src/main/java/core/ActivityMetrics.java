/*
 * Immutable value holding screen width, height, density factor and density dpi, assembled through
 * the nested Builder. equals and hashCode use the same four fields, so instances work as hash
 * keys. Builder fields that are never set stay at zero.
 */
package core;

public final class ActivityMetrics {
    private final int screenDensityDpi;
    private final float screenDensityFactor;
    private final int screenHeight;
    private final int screenWidth;

    private ActivityMetrics(Builder builder) {
        this.screenWidth = builder.screenWidth;
        this.screenHeight = builder.screenHeight;
        this.screenDensityFactor = builder.screenDensityFactor;
        this.screenDensityDpi = builder.screenDensityDpi;
    }

    public int getScreenWidth() {
        return this.screenWidth;
    }

    public int getScreenHeight() {
        return this.screenHeight;
    }

    public float getScreenDensityFactor() {
        return this.screenDensityFactor;
    }

    public int getScreenDensityDpi() {
        return this.screenDensityDpi;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) return false;
        if (this.getClass() != object.getClass()) return false;
        ActivityMetrics other = (ActivityMetrics)object;
        if (this.screenWidth != other.screenWidth) return false;
        if (this.screenHeight != other.screenHeight) return false;
        if (this.screenDensityDpi != other.screenDensityDpi) return false;
        // Float.compare treats NaN as equal to itself and tells 0.0f from -0.0f, unlike a plain !=
        // on floats.
        if (Float.compare(other.screenDensityFactor, this.screenDensityFactor) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int n = this.screenWidth;
        int n2 = this.screenHeight;
        int n3 = this.screenDensityDpi;
        float f = this.screenDensityFactor;
        // Both 0.0f and -0.0f pass the == 0.0f test and hash to 0, while equals still separates
        // them, which the hash contract allows.
        int n4 = f != 0.0f ? Float.floatToIntBits(f) : 0;
        // Uses the usual 31-multiplier fold: width 1080, height 1920, dpi 440 and factor 0 give
        // ((1080*31+1920)*31+440)*31+0 = 34033040.
        return ((n * 31 + n2) * 31 + n3) * 31 + n4;
    }

    @Override
    public String toString() {
        return "ActivityMetrics{screenWidth=" + this.screenWidth + ", screenHeight=" + this.screenHeight + ", screenDensityDpi=" + this.screenDensityDpi + ", screenDensityFactor=" + this.screenDensityFactor + '}';
    }

    /**
     * Each setter returns the builder for chaining, and build reads the current values, so one
     * builder can produce several instances.
     */
    public static final class Builder {
        private int screenDensityDpi;
        private float screenDensityFactor;
        private int screenHeight;
        private int screenWidth;

        public ActivityMetrics build() {
            return new ActivityMetrics(this);
        }

        public Builder screenWidth(int n) {
            this.screenWidth = n;
            return this;
        }

        public Builder screenHeight(int n) {
            this.screenHeight = n;
            return this;
        }

        public Builder screenDensityFactor(float f) {
            this.screenDensityFactor = f;
            return this;
        }

        public Builder screenDensityDpi(int n) {
            this.screenDensityDpi = n;
            return this;
        }
    }
}
