package o;

import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.ImageProxy;

public final class LowMemoryQuirk implements ImageEvents.Listener {
    public final ImageProxy first;
    public final ImageProxy second;

    @Override
    public final void onImage(ImageProxy imageProxy) {
        ImageProcessingUtil.RemoteActionCompatParcelizer(this.first, this.second);
    }

    public LowMemoryQuirk(ImageProxy first, ImageProxy second) {
        this.first = first;
        this.second = second;
    }
}
