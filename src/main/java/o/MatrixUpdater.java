/*
 * Keeps a matrix that a factory rebuilds from a size and an int each time updateMatrix is called.
 */
package o;

import androidx.camera.video.Quality;

import android.graphics.Matrix;
import android.graphics.PointF;

public final class MatrixUpdater extends Quality {
    private Matrix matrix;
    private final processCompositionError matrixFactory;

    static {
        new PointF(2.0f, 2.0f);
    }

    public MatrixUpdater(processCompositionError matrixFactory) {
        this.matrixFactory = matrixFactory;
    }

    public void updateMatrix(android.util.Size size, int i) {
        disableSourceInformation.IconCompatParcelizer();
        synchronized (this) {
            // A zero width or height sets the matrix to null instead of calling the factory.
            // Either assignment happens under the instance lock.
            if (size.getWidth() != 0 && size.getHeight() != 0) {
                this.matrix = this.matrixFactory.Cb_(size, i);
            } else {
                this.matrix = null;
            }
        }
    }
}
