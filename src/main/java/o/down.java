package o;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

public final class down extends DeferrableSurface {
    private Surface surface;

    @Override // androidx.camera.core.impl.DeferrableSurface
    public com.google.common.util.concurrent.ListenableFuture<Surface> ActivityViewModelLazyKt() {
        return getComposition.immediateFuture(this.surface);
    }
}
