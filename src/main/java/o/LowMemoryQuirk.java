package o;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProxy;

public final class LowMemoryQuirk implements ForwardingImageProxy.OnImageCloseListener {
    public final ImageProxy first;
    public final ImageProxy second;

    @Override
    public final void onImageClose(ImageProxy imageProxy) {
        // The library's own close listener (a private lambda of ImageProcessingUtil): closes the second image.
        if (this.first != null && this.second != null) {
            this.second.close();
        }
    }

    public LowMemoryQuirk(ImageProxy first, ImageProxy second) {
        this.first = first;
        this.second = second;
    }
}
