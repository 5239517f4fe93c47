package o;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;

/** Platform color filters built from and read back into 4x5 color matrices (20 floats, row-major). */
public final class ColorFilters {
    private ColorFilters() {
    }

    public static ColorFilter create(float[] matrix) {
        return new ColorMatrixColorFilter(matrix);
    }

    /** The matrix of a ColorMatrixColorFilter; the platform exposes it from API 26 on. */
    public static float[] readMatrix(ColorFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && filter instanceof ColorMatrixColorFilter) {
            ColorMatrix colorMatrix = new ColorMatrix();
            ((ColorMatrixColorFilter) filter).getColorMatrix(colorMatrix);
            return colorMatrix.getArray();
        }
        throw new IllegalArgumentException("Unable to obtain the color matrix of " + filter);
    }
}
