/*
 * Converts a RecognizedText into an ML Kit text element, attaching the Matrix given at
 * construction. Points come from rawPoints, and the bounding box is the rectangle around those
 * points. A null or empty text or language becomes an empty string.
 */
package o;

import shared.TextChecks;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class RemoteLoggerTreeLogInfo implements MediaResultLivenessResult {
    public final Matrix matrix;

    @Override // o.MediaResultLivenessResult
    public final Object convert(Object obj) {
        RecognizedText recognizedText = (RecognizedText) obj;
        Matrix matrix = this.matrix;
        java.util.List points = PointUtils.toPointList(recognizedText.rawPoints);
        String str = recognizedText.text;
        // A null or empty text becomes "" so the element never carries a null string.
        if (TextChecks.isNullOrEmpty(str)) {
            str = "";
        }
        // The box is derived from the converted points, not stored separately, so it always
        // encloses them.
        Rect boundingBox = PointUtils.boundingRect(points);
        String str2 = recognizedText.language;
        if (TextChecks.isNullOrEmpty(str2)) {
            str2 = "";
        }
        return new com.google.mlkit.vision.text.Text.IconCompatParcelizer(str, boundingBox, points, str2, matrix);
    }

    public RemoteLoggerTreeLogInfo(Matrix matrix) {
        this.matrix = matrix;
    }
}
