/*
 * Holds a Matrix and turns each input into a Text.IconCompatParcelizer built with that matrix.
 */
package o;

import android.graphics.Matrix;

public final class uproot implements MediaResultLivenessResult {
    public final Matrix matrix;

    @Override
    public final Object RemoteActionCompatParcelizer(Object obj) {
        // An argument that is not a getKEY_DOC_SIDEannotations fails the cast with a
        // ClassCastException.
        return new com.google.mlkit.vision.text.Text.IconCompatParcelizer((getKEY_DOC_SIDEannotations) obj, this.matrix);
    }

    public uproot(Matrix matrix) {
        this.matrix = matrix;
    }
}
