/*
 * Immutable holder of a scale factor and two float pairs for the x and y curves, created through
 * the nested Builder. Builder starts at scale 1, x pair (0, 0) and y pair (1, 1). Its reset
 * methods restore those values, and build passes the current fields to a new instance.
 */
package app;

public final class CurveConfig {
    /**
     * Each reset call restores a Builder starting value, so DEFAULT matches a fresh Builder's
     * build: scale 1, x (0, 0), y (1, 1).
     */
    public static final CurveConfig DEFAULT = new Builder().resetScale().resetX().resetY().build();
    private final ValuePair<Float, Float> yCurve;
    private final ValuePair<Float, Float> xCurve;
    private final float scale;

    /**
     * Forwards to the private constructor; marker is not read.
     */
    CurveConfig(float scale, ValuePair xCurve, ValuePair yCurve, byte marker) {
        this(scale, xCurve, yCurve);
    }

    public ValuePair<Float, Float> getYCurve() {
        return this.yCurve;
    }

    public ValuePair<Float, Float> getXCurve() {
        return this.xCurve;
    }

    public float getScale() {
        return this.scale;
    }

    private CurveConfig(float scale, ValuePair<Float, Float> xCurve, ValuePair<Float, Float> yCurve) {
        this.scale = scale;
        this.xCurve = xCurve;
        this.yCurve = yCurve;
    }

    public static final class Builder {
        private float scale;
        private ValuePair<Float, Float> xCurve = ValuePair.of(Float.valueOf(0.0f), Float.valueOf(0.0f));
        private ValuePair<Float, Float> yCurve = ValuePair.of(Float.valueOf(1.0f), Float.valueOf(1.0f));

        public Builder() {
            this.scale = 1.0f;
        }

        public Builder resetX() {
            this.xCurve = ValuePair.of(Float.valueOf(0.0f), Float.valueOf(0.0f));
            return this;
        }

        public Builder resetY() {
            this.yCurve = ValuePair.of(Float.valueOf(1.0f), Float.valueOf(1.0f));
            return this;
        }

        public CurveConfig build() {
            return new CurveConfig(this.scale, this.xCurve, this.yCurve, (byte) 0);
        }

        public Builder resetScale() {
            this.scale = 1.0f;
            return this;
        }
    }
}
