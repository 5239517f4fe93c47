/*
 * Corrects a bitmap's orientation from image metadata. readTransform turns EXIF data from an image
 * source into an ImageTransform, which holds a flip flag and a rotation. applyTransform redraws a
 * bitmap through a matrix built from that transform. The two methods meet at ImageTransform: the
 * value readTransform returns is what applyTransform takes. The single INSTANCE keeps no per-call
 * state and reuses only the shared Paint.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import java.io.InputStream;

public final class ImageOrientation {
    public static final ImageOrientation INSTANCE = new ImageOrientation();
    /**
     * Flag value 3 combines Paint's anti-alias and bitmap-filter flags, so rotated or mirrored
     * pixels are smoothed when drawn.
     */
    private static final Paint paint = new Paint(3);

    private ImageOrientation() {
    }

    public final Bitmap applyTransform(Bitmap bitmap, ImageTransform transform) {
        // When there is neither a flip nor a rotation, the input bitmap is returned as is and is
        // not recycled.
        if (transform.isFlipped() || ExifUtils.hasRotation(transform)) {
            Matrix matrix = new Matrix();
            // Both operations pivot on the bitmap's center, and the result is shifted back to the
            // origin further down.
            float width = ((float) bitmap.getWidth()) / 2.0f;
            float height = ((float) bitmap.getHeight()) / 2.0f;
            if (transform.isFlipped()) {
                // postScale and postRotate append to the matrix, so the mirror is applied before
                // the rotation.
                matrix.postScale(-1.0f, 1.0f, width, height);
            }
            if (ExifUtils.hasRotation(transform)) {
                matrix.postRotate(transform.getRotationDegrees(), width, height);
            }
            RectF rectF = new RectF(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight());
            // Example: a 100x50 bitmap rotated 90 degrees about (50,25) maps to left 25, top -25,
            // right 75, bottom 75, so the translate shifts by (-25, 25) and the image fills a
            // 50x100 target.
            matrix.mapRect(rectF);
            // Move the transformed image back to the origin
            if (!(rectF.left == 0.0f && rectF.top == 0.0f)) {
                matrix.postTranslate(-rectF.left, -rectF.top);
            }
            // Width and height are swapped when ExifUtils.isSideways reports the transform as
            // sideways, and the config comes from the source bitmap or a default.
            Bitmap createBitmap = ExifUtils.isSideways(transform) ? Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), BitmapConfigs.getConfigOrDefault(bitmap)) : Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), BitmapConfigs.getConfigOrDefault(bitmap));
            new Canvas(createBitmap).drawBitmap(bitmap, matrix, paint);
            // The source bitmap is recycled here, so once a transform has been applied the caller
            // must use only the returned bitmap.
            bitmap.recycle();
            bitmap = createBitmap;
        }
        return bitmap;
    }

    public final ImageTransform readTransform(String mimeType, ImageSourceResult result, ExifPolicy policy) {
        try {
            // EXIF is read only when the policy and MIME type allow it; otherwise
            // ImageTransform.NONE signals that nothing changes.
            if (ExifUtils.shouldReadExif(policy, mimeType)) {
                ExifReader reader = new ExifReader((InputStream) new PeekInputStream(result.getSource().peek()));
                ImageTransform transform = new ImageTransform(reader.isFlipped(), reader.getRotationDegrees());
                return transform;
            }
            return ImageTransform.NONE;
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, is rethrown unwrapped; sneakyThrow never returns,
            // and the throw keyword is there only so the method compiles.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
