package o;

import com.fenvarel.mvip.MVIPException;

/**
 * Runs one scan on its own thread. LOCK serialises all such runs.
 */
final class OnfidoPresenterInitializer_Factory$ScanRunnable implements Runnable {
    final int mode;
    final ScanCallback callback;
    final OnfidoPresenterInitializer_Factory initializer;

    OnfidoPresenterInitializer_Factory$ScanRunnable(OnfidoPresenterInitializer_Factory initializerFactory, int scanMode, ScanCallback scanCallback) {
        this.initializer = initializerFactory;
        // the scan always runs in mode 1, whatever mode is passed
        this.mode = 1;
        this.callback = scanCallback;
    }

    @Override
    public void run() {
        try {
            // The state is checked again under LOCK because two startScan calls can both pass the
            // unlocked check.
            synchronized (OnfidoPresenterInitializer_Factory.LOCK) {
                if (this.initializer.scanManager.getScanState() > 1) {
                    MVIPException exception =
                            new MVIPException(MVIPException.write.E_SCAN_IN_PROGRESS);
                    ScanCallback scanCallback = this.callback;
                    return;
                }
                if (this.initializer.scanManager.getEngine() == null) {
                    this.initializer.scanManager.initEngine();
                }
                this.initializer.scanManager.scan(this.mode, this.callback);
            }
        } catch (MVIPException mvipEx) {
            ScanCallback scanCallback = this.callback;
        }
    }
}
