package o;

public final class FloatInterpolator {
    public static final FloatInterpolator INSTANCE = new FloatInterpolator();

    private FloatInterpolator() {
    }

    // Maps c from the range [value3, value4] onto [value, value2], clamped to the target range.
    public final float remap(float value, float value2, float value3, float value4, float c) {
        return lerp(value, value2, Math.max(0.0f, Math.min(1.0f, inverseLerp(value3, value4, c))));
    }

    public final float inverseLerp(float value, float value2, float c) {
        // An empty source range returns 0 instead of dividing by zero.
        if (value == value2) {
            return 0.0f;
        }
        return (c - value) / (value2 - value);
    }

    public final float lerp(float value, float value2, float c) {
        return ((value2 - value) * c) + value;
    }
}
