package o;

public final class DispatchersProviderCompanion implements getDocumentPositionUseCase {
    private IxsafenLoadingViewCircleContainerBinding binding;
    private kotlin.jvm.functions.Function1<? super IxsafenLoadingViewCircleContainerBinding, kotlin.Unit> listener;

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

    public final IxsafenLoadingViewCircleContainerBinding getBinding() {
        return this.binding;
    }

    public final kotlin.jvm.functions.Function1<IxsafenLoadingViewCircleContainerBinding, kotlin.Unit> getListener() {
        return (kotlin.jvm.functions.Function1<IxsafenLoadingViewCircleContainerBinding, kotlin.Unit>) this.listener;
    }
}
