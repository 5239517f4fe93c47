/*
 * Wraps a CameraX ImageProxy as an image source, and every instance gets the fixed mode 1 at
 * construction.
 */
package o;

import androidx.camera.core.ImageProxy;

public final class ImageProxyHolder implements ImageSources.Source
{
    private final ImageProxy imageProxy;
    private final int mode;

    public ImageProxyHolder(final ImageProxy imageProxy) {
        this.imageProxy = imageProxy;
        this.mode = 1;
    }
}
