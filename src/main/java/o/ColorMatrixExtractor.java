/*
 * Reads a ColorMatrixColorFilter's matrix back as a float array through one shared stateless
 * instance.
 */
package o;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

final class ColorMatrixExtractor {
    public static final ColorMatrixExtractor INSTANCE = new ColorMatrixExtractor();

    private ColorMatrixExtractor() {
    }

    public final float[] extractMatrix(ColorMatrixColorFilter colorMatrixColorFilter) {
        ColorMatrix colorMatrix = new ColorMatrix();
        // The filter writes its values into the fresh matrix in place.
        colorMatrixColorFilter.getColorMatrix(colorMatrix);
        return FloatArrays.fromArray(colorMatrix.getArray());
    }
}
