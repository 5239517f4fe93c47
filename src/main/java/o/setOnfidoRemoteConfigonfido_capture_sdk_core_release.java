/*
 * Defers building a single-value source until subscription: each call of ActivityViewModelLazyKt
 * asks the stored Callable for a new source and subscribes the given observer to it, so each
 * subscriber gets its own source.
 */
package o;

import java.util.concurrent.Callable;

public final class setOnfidoRemoteConfigonfido_capture_sdk_core_release<T> extends limitRect<T> {
    /**
     * Called once per subscription, never at construction, so the supplier's work is repeated for
     * every observer.
     */
    final Callable<? extends onStartLiveness<? extends T>> IconCompatParcelizer;

    public setOnfidoRemoteConfigonfido_capture_sdk_core_release(Callable<? extends onStartLiveness<? extends T>> supplier) {
        this.IconCompatParcelizer = supplier;
    }

    @Override // o.limitRect
    public void ActivityViewModelLazyKt(onVideoTimeoutRetryClick<? super T> downstream) {
        onStartLiveness<? extends T> next;
        // Any Throwable from the supplier or from the check is caught here; it is handed with the
        // observer to showDocumentOverlay.read, and the method returns without subscribing to any
        // source.
        try {
            next = (onStartLiveness<? extends T>) ((onStartLiveness) updateColors.RemoteActionCompatParcelizer(this.IconCompatParcelizer.call(), "The singleSupplier returned a null SingleSource"));
        } catch (Throwable e) {
            setLivenessOverlayMargin.write(e);
            showDocumentOverlay.read(e, downstream);
            return;
        }
        next.read(downstream);
    }
}
