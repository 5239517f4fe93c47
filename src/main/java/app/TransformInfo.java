package app;

import android.graphics.Rect;

/** The crop rect, the relative rotation in degrees and the display's Surface rotation of a preview. */
public final class TransformInfo {
    private final Rect cropRect;
    private final int rotationDegrees;
    private final int targetRotation;

    private TransformInfo(Rect cropRect, int rotationDegrees, int targetRotation) {
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.targetRotation = targetRotation;
    }

    public static TransformInfo create(Rect cropRect, int rotationDegrees, int targetRotation) {
        return new TransformInfo(cropRect, rotationDegrees, targetRotation);
    }
}
