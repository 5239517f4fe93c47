package sdk;

import android.graphics.Matrix;

/**
 * Keeps a matrix for the given ui; subclasses rebuild it in {@link #updateMatrix} from the ui's
 * edges.
 */
public abstract class MatrixAdjuster {
    protected final Matrix matrix = new Matrix();
    protected final OrientedUi ui;

    protected MatrixAdjuster(OrientedUi ui) {
        this.ui = ui;
    }

    public abstract void updateMatrix(boolean front);
}
