/*
 * Supplies an onPrepareOptionsMenu value that depends on a mutable enabled flag. The enabled value
 * is computed once in the constructor, and getValue chooses between it and a fresh default call on
 * each read.
 */
package o;

final class Snapshot extends r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.ActivityViewModelLazyKt implements onViewCreated {
    private final onPrepareOptionsMenu enabledValue;
    private boolean enabled;

    public Snapshot(boolean enabled) {
        this.enabled = enabled;
        this.enabledValue = performAttach.IconCompatParcelizer(CapturePresenteruploadDocumentMedia11.read(getId.viewModelsdefault(),
                Boolean.TRUE));
    }

    @Override
    public onPrepareOptionsMenu getValue() {
        // When disabled, this calls the no-argument IconCompatParcelizer every time rather than
        // caching it; setEnabled(true) brings back the value built in the constructor.
        return this.enabled ? this.enabledValue : performAttach.IconCompatParcelizer();
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
