package o;

/**
 * Linear interpolation between two values, under the name that the progress drawable uses: {@link GeometryUtils#lerp}.
 */
final class LerpUtils {
    private LerpUtils() {
    }

    /**
     * Returns start at fraction 0 and stop at fraction 1; fractions outside 0..1 extrapolate.
     */
    static float lerp(float start, float stop, float fraction) {
        return GeometryUtils.lerp(start, stop, fraction);
    }
}
