package o;

public final class BindingCallback implements ResultListener {
    public final BindingHost longReader;

    @Override // o.ResultListener
    public final void onResult(ConfirmResult result) {
        BindingHost.onConfirmed(this.longReader);
    }

    public BindingCallback(BindingHost longReader) {
        this.longReader = longReader;
    }
}
