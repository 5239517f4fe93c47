package o;

import android.opengl.Matrix;

public final class MatrixTransforms {
    /**
     * Rotate an angle in degrees with a center in the middle of the image (0.5, 0.5)
     */
    public static void rotate(float[] matrix, float degree) {
        moveTo(matrix, 0.5f, 0.5f);
        Matrix.rotateM(matrix, 0, degree, 0f, 0f, 1f);
        moveBack(matrix, 0.5f, 0.5f);
    }

    /**
     * Flip the image vertically
     */
    public static void flipVertical(float[] matrix) {
        moveTo(matrix, 0f, 0.5f);
        Matrix.scaleM(matrix, 0, 1f, -1f, 1f);
        moveBack(matrix, 0f, 0.5f);
    }

    private static void moveTo(float[] matrix, float x, float y) {
        Matrix.translateM(matrix, 0, x, 0.5f, 0f);
    }

    private static void moveBack(float[] matrix, float x, float y) {
        Matrix.translateM(matrix, 0, -x, -0.5f, 0f);
    }
}
