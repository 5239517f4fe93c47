/*
 * Holds a SurfaceTexture, its Surface and a host, and when accepted passes the texture and surface
 * on to the host's onSurfaceResult.
 */
package o;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceTextureConsumer implements androidx.core.util.Consumer {
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;
    public final SurfaceTextureHost host;

    public SurfaceTextureConsumer(SurfaceTextureHost host, SurfaceTexture surfaceTexture, Surface surface) {
        this.host = host;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object result) {
        this.host.onSurfaceResult(this.surfaceTexture, this.surface);
    }
}
