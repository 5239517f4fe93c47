package app;

import android.graphics.ColorMatrixColorFilter;

/**
 * A {@link ColorFilterWrapper} over a platform ColorMatrixColorFilter made from a 4x5 color matrix (20 values, row by
 * row). The byte argument is ignored.
 */
public final class MatrixColorFilterWrapper extends ColorFilterWrapper {
    public MatrixColorFilterWrapper(float[] matrix, byte marker) {
        super(new ColorMatrixColorFilter(matrix));
    }
}
