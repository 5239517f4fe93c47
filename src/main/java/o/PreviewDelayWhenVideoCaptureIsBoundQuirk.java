/*
 * Adapts an Android Image to the CameraX ImageProxy interface. The constructor wraps each of the
 * image's planes once and builds a fixed ImageInfo from the image timestamp. After that, every
 * getter either returns those cached objects or forwards straight to the wrapped Image. Closing
 * the proxy closes the underlying image, so the planes and buffers should not be used after close.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.FlashState;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.impl.TagBundle;

import java.nio.ByteBuffer;

final class PreviewDelayWhenVideoCaptureIsBoundQuirk implements ImageProxy {

    private final Image image;
    private final PlaneProxy[] planeProxies;
    private final ImageInfo imageInfo;

    PreviewDelayWhenVideoCaptureIsBoundQuirk(Image image) {
        this.image = image;
        Image.Plane[] planes = image.getPlanes();
        // A null plane array becomes an empty proxy array, so getPlanes never returns null.
        if (planes != null) {
            planeProxies = new PlaneProxy[planes.length];
            for (int i = 0; i < planes.length; i++) {
                planeProxies[i] = new PlaneProxy(planes[i]);
            }
        } else {
            planeProxies = new PlaneProxy[0];
        }
        // The metadata is fixed at construction with an empty tag bundle, zero rotation, an
        // identity matrix and unknown flash state; only the timestamp comes from the image.
        imageInfo = ImmutableImageInfo.create(
                TagBundle.emptyBundle(), image.getTimestamp(), 0,
                new Matrix(), FlashState.UNKNOWN);
    }

    @Override
    public void close() {
        image.close();
    }

    @Override
    public Rect getCropRect() {
        return image.getCropRect();
    }

    @Override
    public void setCropRect(Rect crop) {
        image.setCropRect(crop);
    }

    @Override
    public int getFormat() {
        return image.getFormat();
    }

    @Override
    public int getHeight() {
        return image.getHeight();
    }

    @Override
    public int getWidth() {
        return image.getWidth();
    }

    @Override
    public ImageProxy.PlaneProxy[] getPlanes() {
        // Returns the same array instance on every call, so changes a caller makes to its elements
        // are seen by all later callers.
        return planeProxies;
    }

    @Override
    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    @Override
    public Image getImage() {
        return image;
    }

    /**
     * Wraps one Image.Plane and forwards the stride and buffer queries to it.
     */
    static final class PlaneProxy implements ImageProxy.PlaneProxy {

        private final Image.Plane plane;

        PlaneProxy(Image.Plane plane) {
            this.plane = plane;
        }

        @Override
        public int getRowStride() {
            return plane.getRowStride();
        }

        @Override
        public int getPixelStride() {
            return plane.getPixelStride();
        }

        @Override
        public ByteBuffer getBuffer() {
            return plane.getBuffer();
        }
    }
}
