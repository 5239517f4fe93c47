package o;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/** Told by SurfaceTextureConsumer when the surface it handed out is done with, to release it with its texture. */
public interface SurfaceTextureHost {
    void onSurfaceResult(SurfaceTexture surfaceTexture, Surface surface);
}
