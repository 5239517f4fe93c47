package o;

/**
 * Builds dp sizes from converted numbers. Compose's Dp is a float value class, so the size is
 * carried as its float value; the step goes through {@link Dimensions}, like the other dp sizes.
 */
public final class PxValues {
    private PxValues() {
    }

    public static float of(float value) {
        return Dimensions.dp(value);
    }
}
