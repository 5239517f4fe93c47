/*
 * Static pass-throughs to android.media.ImageWriter. The expected order is create, dequeue an
 * input image, fill and queue it, and finally close.
 */
package o;

import android.media.Image;
import android.media.ImageWriter;
import android.view.Surface;

final class useNode {
    /**
     * maxImages caps how many images can be dequeued at the same time.
     */
    static ImageWriter createImageWriter(Surface surface, int maxImages) {
        return ImageWriter.newInstance(surface, maxImages);
    }

    static Image dequeueInputImage(ImageWriter imageWriter) {
        return imageWriter.dequeueInputImage();
    }

    static void queueInputImage(ImageWriter imageWriter, Image image) {
        imageWriter.queueInputImage(image);
    }

    static void closeWriter(ImageWriter imageWriter) {
        imageWriter.close();
    }
}
