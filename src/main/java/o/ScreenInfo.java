/*
 * Holds four screen measurements fixed at construction. Each Builder setter stores one value and
 * returns the same builder, so calls chain, and build copies the values into a new ScreenInfo. A
 * value never set stays 0, or 0f for density.
 */
package o;

/**
 * The size and density of an activity's screen, as a {@link ScreenInfoProvider} reports them. Built
 * through {@link Builder}.
 */
public final class ScreenInfo {
    public final int width;
    public final int height;
    public final float density;
    public final int densityDpi;

    /**
     * The constructor is package-private, so outside code builds through Builder.build. Later
     * setter calls leave built instances unchanged, because the fields are copied primitives.
     */
    ScreenInfo(Builder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.density = builder.density;
        this.densityDpi = builder.densityDpi;
    }

    public static final class Builder {
        private int width;
        private int height;
        private float density;
        private int densityDpi;

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setDensity(float density) {
            this.density = density;
            return this;
        }

        public Builder setDensityDpi(int densityDpi) {
            this.densityDpi = densityDpi;
            return this;
        }

        public ScreenInfo build() {
            return new ScreenInfo(this);
        }
    }
}
