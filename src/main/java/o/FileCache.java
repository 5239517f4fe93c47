/*
 * Holds a binding object and a listener function that takes one, and exposes both through getters.
 * Its read and write overrides do nothing.
 */
package o;

public final class FileCache implements getDocumentPositionUseCase {
    private kotlin.jvm.functions.Function1<? super OnfidoOverlayTextViewBinding, kotlin.Unit> listener;

    private OnfidoOverlayTextViewBinding binding;

    @Override
    public void read() {
    }

    @Override
    public void write() {
    }

    @Override
    public void IconCompatParcelizer() {
        final OnfidoOverlayTextViewBinding from = this.binding;
        throw new NullPointerException();
    }

    public final OnfidoOverlayTextViewBinding ActivityViewModelLazyKt() {
        return binding;
    }

    public final kotlin.jvm.functions.Function1<OnfidoOverlayTextViewBinding, kotlin.Unit> RemoteActionCompatParcelizer() {
        // The stored listener accepts any supertype of OnfidoOverlayTextViewBinding. This
        // unchecked cast narrows its declared type to a function over the binding itself for
        // callers.
        return (kotlin.jvm.functions.Function1<OnfidoOverlayTextViewBinding, kotlin.Unit>) listener;
    }
}
