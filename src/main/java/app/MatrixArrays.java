package app;

import android.graphics.Matrix;

/** Conversions between Android's 3x3 {@link Matrix} and 4x4 column-major float arrays. */
final class MatrixArrays {
    private MatrixArrays() {
    }

    /**
     * Writes the 3x3 matrix into the 4x4 array {@code values} (16 floats, column-major): the 2D scale, skew and
     * translation take their 4x4 places, the perspective row becomes the fourth row, and z stays the identity.
     */
    static void setFrom(float[] values, Matrix matrix) {
        float[] m = new float[9];
        matrix.getValues(m);
        float scaleX = m[Matrix.MSCALE_X];
        float skewX = m[Matrix.MSKEW_X];
        float transX = m[Matrix.MTRANS_X];
        float skewY = m[Matrix.MSKEW_Y];
        float scaleY = m[Matrix.MSCALE_Y];
        float transY = m[Matrix.MTRANS_Y];
        float persp0 = m[Matrix.MPERSP_0];
        float persp1 = m[Matrix.MPERSP_1];
        float persp2 = m[Matrix.MPERSP_2];
        values[0] = scaleX;
        values[1] = skewY;
        values[2] = 0f;
        values[3] = persp0;
        values[4] = skewX;
        values[5] = scaleY;
        values[6] = 0f;
        values[7] = persp1;
        values[8] = 0f;
        values[9] = 0f;
        values[10] = 1f;
        values[11] = 0f;
        values[12] = transX;
        values[13] = transY;
        values[14] = 0f;
        values[15] = persp2;
    }
}
