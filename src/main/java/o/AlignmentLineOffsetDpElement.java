/*
 * A DeferrableSurface backed by a Surface that already exists, so provideSurface hands it back at
 * once in a completed future.
 */
package o;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

import com.google.common.util.concurrent.ListenableFuture;

public final class AlignmentLineOffsetDpElement extends DeferrableSurface {
    private final Surface mSurface;

    @Override
    public ListenableFuture<Surface> provideSurface() {
        return androidx.camera.core.impl.utils.futures.Futures.immediateFuture(this.mSurface);
    }

    /**
     * Size and the int go to the matching DeferrableSurface constructor; the one-argument form
     * uses its default one.
     */
    public AlignmentLineOffsetDpElement(Surface surface, Size size, int i) {
        super(size, i);
        this.mSurface = surface;
    }

    public AlignmentLineOffsetDpElement(Surface surface) {
        this.mSurface = surface;
    }
}
