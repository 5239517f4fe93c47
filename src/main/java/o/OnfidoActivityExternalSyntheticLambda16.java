/*
 * A Runnable holding one DeferredTaskDispatcher. When run, it passes that dispatcher in a
 * one-element array to the static DeferredTaskDispatcher.IconCompatParcelizer, along with the
 * current time cast to int.
 */
package o;

public final class OnfidoActivityExternalSyntheticLambda16 implements Runnable {
    public final DeferredTaskDispatcher f$0;

    public OnfidoActivityExternalSyntheticLambda16(DeferredTaskDispatcher dispatcher) {
        this.f$0 = dispatcher;
    }

    @Override
    public final void run() {
        DeferredTaskDispatcher.IconCompatParcelizer(new Object[]{this.f$0}, -1846548264, 1846548264, (int) System.currentTimeMillis());
    }
}
