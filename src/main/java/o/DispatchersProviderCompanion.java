/*
 * Implements getDocumentPositionUseCase with read and write doing nothing, and exposes a binding
 * and a callback over it through getters; neither field is set anywhere in this class, so both
 * getters return null.
 */
package o;

public final class DispatchersProviderCompanion implements getDocumentPositionUseCase {
    private OnfidoLoadingViewCircleContainerBinding binding;
    private kotlin.jvm.functions.Function1<? super OnfidoLoadingViewCircleContainerBinding, kotlin.Unit> listener;

    @Override
    public final void read() {
    }

    @Override
    public final void write() {
    }

    @Override
    public void IconCompatParcelizer() {
        // The binding is never assigned, so this always fails.
        throw new NullPointerException();
    }

    public final OnfidoLoadingViewCircleContainerBinding getBinding() {
        return this.binding;
    }

    /**
     * The field accepts a callback on any supertype of the binding; the unchecked cast hands
     * callers one typed exactly to the binding.
     */
    public final kotlin.jvm.functions.Function1<OnfidoLoadingViewCircleContainerBinding, kotlin.Unit> getListener() {
        return (kotlin.jvm.functions.Function1<OnfidoLoadingViewCircleContainerBinding, kotlin.Unit>) this.listener;
    }
}
