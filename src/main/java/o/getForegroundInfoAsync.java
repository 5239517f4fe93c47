package o;

/**
 * Colour-science values for the default viewing conditions: the D65 white point, the XYZ to
 * CAM16 RGB matrix, Y (relative luminance) from L*, and linear interpolation.
 */
final class getForegroundInfoAsync {
    static final float[] whitePoint = {95.047f, 100.0f, 108.883f};

    static final float[][] write = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    private getForegroundInfoAsync() {
    }

    /** Y on a 0 to 100 scale for the given L* (CIE 1976). */
    static float write(float lstar) {
        if (lstar > 8.0f) {
            return (float) Math.pow((lstar + 16.0d) / 116.0d, 3.0d) * 100.0f;
        }
        return lstar / (24389.0f / 27.0f) * 100.0f;
    }

    static float read(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }
}
