/*
 * Exposes an overlay binding and its callback through getters, but neither private field is
 * assigned anywhere in the class, so both getters return null; write and read do nothing.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OverlayBindingCallback implements BindingLifecycle {
    private OnfidoLivenessOverlayViewBinding overlayBinding;
    private Function1<? super OnfidoLivenessOverlayViewBinding, Unit> overlayCallback;

    public final Function1<OnfidoLivenessOverlayViewBinding, Unit> getOverlayCallback() {
        return (Function1) this.overlayCallback;
    }

    public final OnfidoLivenessOverlayViewBinding getOverlayBinding() {
        return this.overlayBinding;
    }

    @Override
    public void write() {}

    // Always fails with a NullPointerException.
    @Override
    public void flush() {
        // The binding is read here but not used before the throw.
        OnfidoLivenessOverlayViewBinding binding = this.overlayBinding;
        throw new NullPointerException();
    }

    @Override
    public void read() {}
}
