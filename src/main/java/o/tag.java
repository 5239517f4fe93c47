package o;

import android.graphics.Matrix;

/**
 * Mapping function that turns each RecognizedTextItem into a Text.write carrying the stored
 * matrix.
 */
public final class tag implements MediaResultLivenessResult {
    public final Matrix matrix;

    public tag(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public final Object apply(Object obj) {
        // Any input that is not a RecognizedTextItem fails with a ClassCastException.
        return new com.google.mlkit.vision.text.Text.write((RecognizedTextItem) obj, this.matrix);
    }
}
