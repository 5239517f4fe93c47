/*
 * Float helpers for planar distance, the farthest rectangle corner from a point, linear
 * interpolation and a tolerant comparison.
 */
package o;

public final class GeometryUtils {
    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * The corners are (0,0), (w,0), (w,h) and (0,h). For the point (0,0) in a 3 by 4 rectangle,
     * the result is 5.
     */
    public static float maxCornerDistance(float x, float y, float w, float h) {
        return maxOfFour(
            distance(x, y, 0f, 0f),
            distance(x, y, w, 0f),
            distance(x, y, w, h),
            distance(x, y, 0f, h)
        );
    }

    private static float maxOfFour(float a, float b, float c, float d) {
        if (a > b && a > c && a > d) return a;
        if (b > c && b > d) return b;
        if (c > d) return c;
        return d;
    }

    public static float lerp(float a, float b, float t) {
        return a * (1f - t) + b * t;
    }

    public static boolean isApproximatelyAtLeast(float x, float threshold) {
        // Adds 0.0001 first, so 0.99995 counts as at least 1.
        return x + 0.0001f >= threshold;
    }
}
