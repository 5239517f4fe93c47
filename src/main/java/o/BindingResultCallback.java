/*
 * Hands each confirm result on to BindingHost.onConfirmed for the host given at construction; the
 * result object itself is not passed.
 */
package o;

public final class BindingResultCallback implements ResultListener {
    public final BindingHost longReader;

    @Override // o.ResultListener
    public final void onResult(ConfirmResult result) {
        BindingHost.onConfirmed(this.longReader);
    }

    public BindingResultCallback(BindingHost longReader) {
        this.longReader = longReader;
    }
}
