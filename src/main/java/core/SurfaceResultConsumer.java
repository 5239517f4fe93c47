/*
 * Acts as a Consumer that captures a provider, a quirk object, a SurfaceTexture and a Surface at
 * construction. When a result arrives, it passes the captured values back to the provider's
 * handleSurfaceResult.
 */
package core;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import o.EncoderNotUsePersistentInputSurfaceQuirk;

/** Hands a surface result to its provider together with the captured surface objects. */
public final class SurfaceResultConsumer implements androidx.core.util.Consumer {
    public final SurfaceTextureProvider provider;
    public final EncoderNotUsePersistentInputSurfaceQuirk quirk;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceResultConsumer(SurfaceTextureProvider provider, EncoderNotUsePersistentInputSurfaceQuirk quirk, SurfaceTexture surfaceTexture, Surface surface) {
        this.provider = provider;
        this.quirk = quirk;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException if the object is of another type, while null passes
        // through.
        EncoderNotUsePersistentInputSurfaceQuirk.RemoteActionCompatParcelizer result = (EncoderNotUsePersistentInputSurfaceQuirk.RemoteActionCompatParcelizer) obj;
        // Only the values captured at construction reach the provider, in the order quirk,
        // texture, surface.
        this.provider.handleSurfaceResult(this.quirk, this.surfaceTexture, this.surface);
    }
}
