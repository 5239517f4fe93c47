/*
 * Deferrable surface that hands out its stored Surface as an already-completed future, so callers
 * get it without waiting.
 */
package o;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

public final class down extends DeferrableSurface {
    private Surface surface;

    @Override // androidx.camera.core.impl.DeferrableSurface
    protected com.google.common.util.concurrent.ListenableFuture<Surface> provideSurface() {
        return androidx.camera.core.impl.utils.futures.Futures.immediateFuture(this.surface);
    }
}
