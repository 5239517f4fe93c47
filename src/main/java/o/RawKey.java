package o;

import domain.ScreenViewDataBase;

/** The view data of SaltedTable, which holds no fields of its own. */
public final class RawKey extends ScreenViewDataBase {
    public RawKey(byte marker) {
        super(marker);
    }
}
