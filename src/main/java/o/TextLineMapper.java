/*
 * Converts a LineParcel into an ML Kit Text.Line. Corner points become a point list and a bounding
 * rectangle, empty text becomes an empty string, and an empty language becomes und. Each nested
 * element is mapped by a TextElementMapper that shares this mapper's Matrix.
 */
package o;

import shared.TextChecks;

import android.graphics.Matrix;

import com.google.mlkit.vision.text.Text;

import java.util.Arrays;
import java.util.List;

public final class TextLineMapper implements Transformer {
    public final Matrix matrix;

    public TextLineMapper(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public final Object apply(Object obj) {
        LineParcel line = (LineParcel) obj;
        List cornerPoints = PointUtils.toPointList(line.cornerPoints);
        String text = TextChecks.isEmpty(line.text) ? "" : line.text;
        return new Text.Line(text, PointUtils.boundingRect(cornerPoints), cornerPoints, TextChecks.isEmpty(line.language) ? "und" : line.language, this.matrix, ListMapping.map(Arrays.asList(line.elements), new TextElementMapper(this.matrix)));
    }
}
