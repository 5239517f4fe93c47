/*
 * Maps each TextLineData to an ML Kit Text.Line built with the same stored Matrix; input of any
 * other type makes apply throw ClassCastException.
 */
package app;

import android.graphics.Matrix;

public final class LineMapper implements Transformer {
    public final Matrix matrix;

    @Override
    public final Object apply(Object obj) {
        return new com.google.mlkit.vision.text.Text.Line((TextLineData) obj, this.matrix);
    }

    public LineMapper(Matrix matrix) {
        this.matrix = matrix;
    }
}
