/*
 * Formats values through a scale function that multiplies by the provider's scale, and converts
 * ScaledValue objects to pixels through the provider. It also keeps a packed long that callers may
 * set and read.
 */
package app;

public final class ScaledFormatter extends BaseFormatter {
    private final ScaleProvider scaleProvider;
    private LayoutDirection direction;
    private long lastValue;

    public ScaledFormatter(ScaleProvider scaleProvider) {
        this.scaleProvider = scaleProvider;
        this.lastValue = ConstraintsBuilder.build(0, 0, 15);
        this.direction = LayoutDirection.Ltr;
        // The lambda reads getScale() on each call, so later scale changes apply without
        // reinstalling the function.
        setScaleFunction(value -> scale(this, value));
    }

    private static final float scale(ScaledFormatter scaledFormatter, float value) {
        return scaledFormatter.scaleProvider.getScale() * value;
    }

    @Override
    public int toPixels(Object obj) {
        // Only ScaledValue goes to the provider; every other object falls back to the base
        // conversion.
        return obj instanceof ScaledValue ? this.scaleProvider.toPixels(((ScaledValue) obj).getValue()) : super.toPixels(obj);
    }

    public final void setLastValue(long value) {
        this.lastValue = value;
    }

    public final long getLastValue() {
        return this.lastValue;
    }
}
