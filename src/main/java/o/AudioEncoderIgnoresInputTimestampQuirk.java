/*
 * Forwards an ImageProxy while replacing its reported width, height and ImageInfo. The size comes
 * from an optional override or from the wrapped image. Crop rectangles are clipped to those
 * reported bounds before being stored under a lock.
 */
package o;

import android.graphics.Rect;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

public final class AudioEncoderIgnoresInputTimestampQuirk extends ForwardingImageProxy
{
    private final int width;
    private Rect cropRect;
    private final ImageInfo imageInfo;
    private final int height;
    private final Object cropRectLock;
    
    public AudioEncoderIgnoresInputTimestampQuirk(final ImageProxy imageProxy, final android.util.Size size, final ImageInfo imageInfo) {
        super(imageProxy);
        this.cropRectLock = new Object();
        if (size == null) {
            // super is used here because this class's getWidth and getHeight return the fields
            // still being assigned, which would read 0.
            this.width = super.getWidth();
            this.height = super.getHeight();
        }
        else {
            this.width = size.getWidth();
            this.height = size.getHeight();
        }
        this.imageInfo = imageInfo;
    }
    
    AudioEncoderIgnoresInputTimestampQuirk(final ImageProxy imageProxy, final ImageInfo imageInfo) {
        this(imageProxy, null, imageInfo);
    }
    
    @Override
    public void setCropRect(Rect cropRect) {
        if (cropRect != null) {
            // The crop rectangle is copied so that clipping never modifies the caller's Rect.
            final Rect rect = new Rect(cropRect);
            // Rect.intersect clips the copy to the reported size. With a size of 640x480, the
            // rectangle (600,400,700,500) becomes (600,400,640,480). A rectangle wholly outside,
            // such as (700,500,800,600), leaves intersect false, and the copy is emptied.
            if (!rect.intersect(0, 0, this.getWidth(), this.getHeight())) {
                rect.setEmpty();
            }
            cropRect = rect;
        }
        // A null crop rect skips clipping and is stored as null. The write is guarded by
        // cropRectLock.
        synchronized (this.cropRectLock) {
            this.cropRect = cropRect;
        }
    }
    
    @Override
    public int getWidth() {
        return this.width;
    }
    
    @Override
    public ImageInfo getImageInfo() {
        return this.imageInfo;
    }
    
    @Override
    public int getHeight() {
        return this.height;
    }
}
