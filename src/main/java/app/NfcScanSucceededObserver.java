/*
 * Lifecycle observer that ignores the emitted value and hands each change to
 * NfcScanController.handleScanSucceeded with its stored controller.
 */
package app;

public final class NfcScanSucceededObserver implements androidx.lifecycle.Observer {
    public final NfcScanController controller;

    public NfcScanSucceededObserver(NfcScanController controller) {
        this.controller = controller;
    }

    @Override
    public final void onChanged(Object value) {
        NfcScanController.handleScanSucceeded(this.controller);
    }
}
