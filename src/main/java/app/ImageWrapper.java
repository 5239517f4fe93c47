/*
 * Holds an android.media.Image and exposes it; getPlanes asks the wrapped image on each call
 * rather than storing the planes.
 */
package app;

import android.media.Image;

public final class ImageWrapper {
    private final Image image;

    public final Image.Plane[] getPlanes() {
        return this.image.getPlanes();
    }

    public final Image getImage() {
        return this.image;
    }

    public ImageWrapper(Image image) {
        this.image = image;
    }
}
