package o;

import android.media.Image;
import android.media.ImageWriter;
import android.view.Surface;

/**
 * Static pass-throughs to ImageWriterAccess; each method forwards its arguments unchanged and adds
 * no checks of its own.
 */
public final class ImageWriterUtils {

    public static ImageWriter newImageWriter(Surface surface, int maxImages) {
        return ImageWriterAccess.createImageWriter(surface, maxImages);
    }

    public static Image dequeueInputImage(ImageWriter imageWriter) {
        return ImageWriterAccess.dequeueInputImage(imageWriter);
    }

    public static void queueInputImage(ImageWriter imageWriter, Image image) {
        ImageWriterAccess.queueInputImage(imageWriter, image);
    }

    public static void closeWriter(ImageWriter imageWriter) {
        ImageWriterAccess.closeWriter(imageWriter);
    }
}
