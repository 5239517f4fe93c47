/*
 * Supplies shared animation defaults: a factory for float animation state and cached vectors
 * filled with positive or negative infinity in one to four dimensions. The infinity vectors are
 * built once when the class loads, and each getter returns that same instance on every call.
 */
package app;

public final class AnimationDefaults {
    /**
     * Built once in the static initializer, so every caller of the matching getter shares this one
     * object.
     */
    private static final Vector1D NEG_INF_1D = Vectors.of(Float.NEGATIVE_INFINITY);
    private static final Vector2D NEG_INF_2D = Vectors.of(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    private static final Vector3D NEG_INF_3D = Vectors.of(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    private static final Vector4D NEG_INF_4D = Vectors.of(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    private static final Vector1D POS_INF_1D = Vectors.of(Float.POSITIVE_INFINITY);
    private static final Vector2D POS_INF_2D = Vectors.of(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    private static final Vector3D POS_INF_3D = Vectors.of(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    private static final Vector4D POS_INF_4D = Vectors.of(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

    /**
     * Uses a default threshold of 0.01 by delegating to the two-argument overload.
     */
    public static AnimatedValue createState(float value) {
        return createState(value, 0.01f);
    }

    public static final AnimatedValue<Float, Vector1D> createState(float value, float threshold) {
        FloatKind floatKind = FloatKind.INSTANCE;
        FloatConverter converter = Converters.floatConverter();
        // Boxes the value and threshold and pairs them with the float converter, so the state
        // animates through Vector1D.
        return new AnimatedValue<>(Float.valueOf(value), converter, Float.valueOf(threshold), null, 8);
    }

    /**
     * Returns the cached instance rather than a new vector.
     */
    public static final Vector4D positiveInfinity4D() {
        return POS_INF_4D;
    }

    public static final Vector3D positiveInfinity3D() {
        return POS_INF_3D;
    }

    public static final Vector2D positiveInfinity2D() {
        return POS_INF_2D;
    }

    public static final Vector1D positiveInfinity1D() {
        return POS_INF_1D;
    }

    public static final Vector4D negativeInfinity4D() {
        return NEG_INF_4D;
    }

    public static final Vector3D negativeInfinity3D() {
        return NEG_INF_3D;
    }

    public static final Vector2D negativeInfinity2D() {
        return NEG_INF_2D;
    }

    public static final Vector1D negativeInfinity1D() {
        return NEG_INF_1D;
    }
}
