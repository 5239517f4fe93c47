/*
 * Linear interpolation between two ints or two floats by a fraction.
 */
package app;

public final class Interpolation {
    public static final int lerpInt(int start, int stop, float fraction) {
        // The difference is scaled in double before rounding; 10 to 20 at 0.25 gives 10 +
        // roundToInt(2.5).
        return start + Rounding.roundToInt(((double) (stop - start)) * ((double) fraction));
    }

    public static final float lerpFloat(float start, float stop, float fraction) {
        // A fraction of 0 yields start and 1 yields stop.
        return (start * (1.0f - fraction)) + (stop * fraction);
    }
}
