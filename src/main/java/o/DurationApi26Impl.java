/*
 * Converts a matrix between a view's local coordinates and on-screen ones through the platform
 * View methods. It stops trying a direction for good once that method throws NoSuchMethodError.
 */
package o;

import android.graphics.Matrix;
import android.view.View;

class DurationApi26Impl extends r8lambdaSYh7UPmn1Vblsa6VEzUMMOtnuQ {
    // Cleared once the platform method turns out to be missing, so it is not tried again.
    private static boolean canTransformToGlobal = true;
    /**
     * This flag is static, so one failure turns off local transforms for every instance in the
     * process.
     */
    private static boolean canTransformToLocal = true;

    /**
     * When the flag is cleared, the matrix is left unchanged and the caller gets no error.
     */
    @Override
    public void ata_(View view, Matrix matrix) {
        if (canTransformToGlobal) {
            try {
                RemoteActionCompatParcelizer.transformToGlobal(view, matrix);
            } catch (NoSuchMethodError unused) {
                canTransformToGlobal = false;
            }
        }
    }

    @Override
    public void atb_(View view, Matrix matrix) {
        if (canTransformToLocal) {
            try {
                RemoteActionCompatParcelizer.transformToLocal(view, matrix);
            } catch (NoSuchMethodError unused) {
                canTransformToLocal = false;
            }
        }
    }

    /**
     * The direct View calls live here, so the outer methods call them only inside their try
     * blocks.
     */
    static class RemoteActionCompatParcelizer {
        static void transformToGlobal(View view, Matrix matrix) {
            view.transformMatrixToGlobal(matrix);
        }

        static void transformToLocal(View view, Matrix matrix) {
            view.transformMatrixToLocal(matrix);
        }
    }
}
