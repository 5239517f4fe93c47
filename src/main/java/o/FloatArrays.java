package o;

import java.util.Arrays;

/** The value-class helpers of a 4x5 colour matrix held as a float array. */
public final class FloatArrays {
    private FloatArrays() {
    }

    /** The matrix stands on the array itself. */
    public static float[] fromArray(float[] values) {
        return values;
    }

    public static int hash(float[] values) {
        return Arrays.hashCode(values);
    }

    public static String describe(float[] values) {
        return "ColorMatrix(values=" + Arrays.toString(values) + ')';
    }
}
