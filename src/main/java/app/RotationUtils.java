package app;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Surface;
import androidx.camera.core.impl.utils.CameraOrientationUtil;

/**
 * Utilities to handle rotation.
 */
public final class RotationUtils {
    /**
     * Normalized device coordinate space.
     */
    public static final RectF NDC_RECT = new RectF(-1.f, -1.f, 1.f, 1.f);

    /**
     * Converts rotation enum value to degrees.
     *
     * @param rotation The rotation enum value.
     * @return The degrees according to the rotation enum value.
     */
    public static int rotationToDegrees(final int rotation) {
        // Any value outside the four Surface constants throws; there is no fallback angle.
        switch (rotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                throw new IllegalStateException(
                        "Unexpected rotation value " + rotation);
        }
    }

    /**
     * Returns whether the rotation is sideways (90/270 degrees).
     *
     * @param rotationDegrees The degrees of rotation.
     * @return {@code true} if the rotation is sideways.
     */
    public static boolean isSideways(final int rotationDegrees) {
        // Only the exact values 0, 90, 180 and 270 are accepted; -90 or 360 throw rather than
        // being wrapped.
        switch (rotationDegrees) {
            case 0:
            case 180:
                return false;
            case 90:
            case 270:
                return true;
            default:
                throw new IllegalArgumentException(
                        "Invalid rotation degrees: " + rotationDegrees);
        }
    }

    /**
     * Returns true if {@code size} is within the given {@code ratio}.
     */
    public static boolean fitsAspectRatio(final android.util.Size size,
            final android.util.Size ratio) {
        // A ratio matches if it lies within one unit of tolerance on both sides. For example, 16:9
        // accepts 15/10 = 1.5 up to 17/8 = 2.125, so 1920x1080 (1.78) fits. A ratio height of 1
        // makes expectedMax positive infinity, so there is no upper bound.
        final float actual = ((float) size.getWidth() / size.getHeight());
        final float expectedMax = (ratio.getWidth() + 1f) / (ratio.getHeight() - 1f);
        final float expectedMin = (ratio.getWidth() - 1f) / (ratio.getHeight() + 1f);
        return actual >= expectedMin && expectedMax >= actual;
    }

    /**
     * Builds the base transform to <code>targetRectF</code> from normalized device coordinates.
     */
    private static Matrix buildBaseTransform(final RectF targetRectF) {
        final Matrix nDCToTargetTransform = new Matrix();
        nDCToTargetTransform.setRectToRect(NDC_RECT, targetRectF, Matrix.ScaleToFit.FILL);
        return nDCToTargetTransform;
    }

    /**
     * Computes the transformation matrix from <code>srcRectF</code> to <code>dstRectF</code>.
     *
     * @param srcRectF the source rect.
     * @param dstRectF the destination rect.
     * @param sensorRotation the rotation degrees applied after mapping <code>srcRectF</code>.
     * @return the transformation matrix.
     */
    public static Matrix computeRectTransform(final RectF srcRectF, final RectF dstRectF,
            final int sensorRotation) {
        // The order is src to NDC, then rotate, then NDC to dst. The rotation is about the NDC
        // origin, which is the centre of both rects, so rotated content stays centred in dst.
        final Matrix sensorToNDCTransform = new Matrix();
        sensorToNDCTransform.setRectToRect(srcRectF, NDC_RECT, Matrix.ScaleToFit.FILL);
        // postRotate takes degrees, so sensorRotation must be in degrees, not a Surface constant.
        sensorToNDCTransform.postRotate(sensorRotation);
        sensorToNDCTransform.postConcat(buildBaseTransform(dstRectF));
        return sensorToNDCTransform;
    }

    /**
     * Creates {@link TransformInfo} from config.
     *
     * @return TransformInfo for the full resolution rect and the display rotation.
     */
    public static TransformInfo createTransformInfo(
            android.util.Size resolution,
            android.view.Display display, boolean isFrontCamera,
            int lensFacing) {

        // This is a Surface constant and is converted to degrees before the relative rotation is
        // computed.
        int displayRotation = display.getRotation();
        int relativeRotation = CameraOrientationUtil.getRelativeImageRotation(
                CameraOrientationUtil.surfaceRotationToDegrees(displayRotation),
                lensFacing,
                !isFrontCamera);

        // The crop rect always covers the full resolution, starting at the origin.
        return TransformInfo.create(
                new Rect(0, 0, resolution.getWidth(), resolution.getHeight()),
                relativeRotation, displayRotation);
    }
}
