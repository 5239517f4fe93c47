/*
 * Adapts an OverlayHeight call into a task continuation, fixing its three inputs at construction.
 */
package app;

public final class OverlayTaskContinuation implements TaskContinuation {
    public final OverlayHeight overlayHeight;
    public final boolean enabled;
    public final RectangleTopMargin rectangleTopMargin;

    /**
     * The argument obj is ignored; the returned Task comes from overlayHeight.apply with the
     * stored flag and margin.
     */
    @Override
    public final com.google.android.gms.tasks.Task then(Object obj) throws Exception {
        return this.overlayHeight.apply(this.enabled, this.rectangleTopMargin);
    }

    public OverlayTaskContinuation(OverlayHeight overlayHeight, boolean enabled, RectangleTopMargin rectangleTopMargin) {
        this.overlayHeight = overlayHeight;
        this.enabled = enabled;
        this.rectangleTopMargin = rectangleTopMargin;
    }
}
