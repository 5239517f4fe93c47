/*
 * Pairs a platform ColorFilter with its color matrix. The filter is built from the matrix, or,
 * when a filter is given with a null matrix, the matrix is read back from it the first time it is
 * needed. Equality compares matrices element by element, while hashing and toString use only the
 * cached array.
 */
package o;

import android.graphics.ColorFilter;

import java.util.Arrays;

public final class ColorMatrixFilter extends FilterBase {
    private float[] colorMatrix;

    private ColorMatrixFilter(float[] matrix) {
        // Builds the platform filter from the matrix, so the matrix is cached from the start.
        this(matrix, ColorFilters.create(matrix), (byte) 0);
    }

    private ColorMatrixFilter(float[] matrix, ColorFilter colorFilter) {
        super(colorFilter);
        this.colorMatrix = matrix;
    }

    public ColorMatrixFilter(float[] matrix, byte b) {
        this(matrix);
    }

    public ColorMatrixFilter(float[] matrix, ColorFilter colorFilter, byte b) {
        this(matrix, colorFilter);
    }

    // Reads the matrix back from the filter when it is not cached yet.
    private final float[] getMatrix() {
        float[] matrix = this.colorMatrix;
        if (matrix == null) {
            matrix = ColorFilters.readMatrix(getColorFilter());
            this.colorMatrix = matrix;
        }
        return matrix;
    }

    /**
     * Two instances are equal when their matrices match element-wise, reading either side's matrix
     * from its filter if it is not cached.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ColorMatrixFilter)) {
                return false;
            }
            if (!Arrays.equals(getMatrix(), ((ColorMatrixFilter) other).getMatrix())) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Hashes only the cached array and never reads the filter, so an instance without a cached
        // matrix hashes to 0.
        float[] matrix = this.colorMatrix;
        if (matrix == null) {
            return 0;
        }
        return FloatArrays.hash(matrix);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ColorMatrixColorFilter(colorMatrix=");
        float[] matrix = this.colorMatrix;
        Object text = matrix;
        // True only when a matrix is cached; otherwise the null reference is appended and prints
        // as "null".
        if ((matrix != null ? '8' : '1') != '1') {
            text = FloatArrays.describe(matrix);
        }
        sb.append(text);
        sb.append(')');
        return sb.toString();
    }
}
