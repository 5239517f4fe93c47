package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Neither field is assigned in this class, so both getters return null unless something else sets
 * them.
 */
public final class OverlayBindingCallback implements BindingLifecycle {
    private IxsafenLivenessOverlayViewBinding overlayBinding;
    private Function1<? super IxsafenLivenessOverlayViewBinding, Unit> overlayCallback;

    public final Function1<IxsafenLivenessOverlayViewBinding, Unit> getOverlayCallback() {
        return (Function1) this.overlayCallback;
    }

    public final IxsafenLivenessOverlayViewBinding getOverlayBinding() {
        return this.overlayBinding;
    }

    @Override
    public void write() {}

    // Always fails with a NullPointerException.
    @Override
    public void flush() {
        IxsafenLivenessOverlayViewBinding binding = this.overlayBinding;
        // The binding read above has no effect on the outcome.
        throw new NullPointerException();
    }

    @Override
    public void read() {}
}
