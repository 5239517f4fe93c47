/*
 * Releases a Surface and its SurfaceTexture together once any value is accepted.
 */
package app;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.core.util.Consumer;

public final class SurfaceResultConsumer implements Consumer {
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    public SurfaceResultConsumer(Surface surface, SurfaceTexture surfaceTexture) {
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public final void accept(Object obj) {
        // The value passed in is ignored, and the Surface is released before its texture.
        this.surface.release();
        this.surfaceTexture.release();
    }
}
