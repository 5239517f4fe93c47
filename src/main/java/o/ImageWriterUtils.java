package o;

import android.media.Image;
import android.media.ImageWriter;
import android.view.Surface;

/**
 * Static pass-throughs to android.media.ImageWriter; each method forwards its arguments unchanged and adds
 * no checks of its own.
 */
public final class ImageWriterUtils {

    public static ImageWriter newImageWriter(Surface surface, int maxImages) {
        return ImageWriter.newInstance(surface, maxImages);
    }

    public static Image dequeueInputImage(ImageWriter imageWriter) {
        return imageWriter.dequeueInputImage();
    }

    public static void queueInputImage(ImageWriter imageWriter, Image image) {
        imageWriter.queueInputImage(image);
    }

    public static void closeWriter(ImageWriter imageWriter) {
        imageWriter.close();
    }
}
