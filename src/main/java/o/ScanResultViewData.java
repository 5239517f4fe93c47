package o;

import domain.ScreenViewDataBase;

/** The view data of ScanResultCallback, which holds no fields of its own. */
public final class ScanResultViewData extends ScreenViewDataBase {
    public ScanResultViewData(byte marker) {
        super(marker);
    }
}
