package o;

import domain.ScreenViewDataBase;

/** The view data of PubInfoProvider, which holds no fields of its own. */
public final class PubInfoViewData extends ScreenViewDataBase {
    public PubInfoViewData(byte marker) {
        super(marker);
    }
}
