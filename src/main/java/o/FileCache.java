package o;

public final class FileCache implements getDocumentPositionUseCase {
    private kotlin.jvm.functions.Function1<? super IxsafenOverlayTextViewBinding, kotlin.Unit> listener;

    private IxsafenOverlayTextViewBinding binding;

    /**
     * read and write have no effect.
     */
    @Override
    public void read() {
    }

    @Override
    public void write() {
    }

    @Override
    public void IconCompatParcelizer() {
        final IxsafenOverlayTextViewBinding from = this.binding;
        throw new NullPointerException();
    }

    public final IxsafenOverlayTextViewBinding ActivityViewModelLazyKt() {
        return binding;
    }

    /**
     * Unchecked cast narrows the wildcard; the stored function already accepts any
     * IxsafenOverlayTextViewBinding.
     */
    public final kotlin.jvm.functions.Function1<IxsafenOverlayTextViewBinding, kotlin.Unit> RemoteActionCompatParcelizer() {
        return (kotlin.jvm.functions.Function1<IxsafenOverlayTextViewBinding, kotlin.Unit>) listener;
    }
}
