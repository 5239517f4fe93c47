package o;

import domain.ScreenViewDataBase;

/** The view data of TncCallbacks, which holds no fields of its own. */
public final class TncViewData extends ScreenViewDataBase {
    public TncViewData(byte marker) {
        super(marker);
    }
}
