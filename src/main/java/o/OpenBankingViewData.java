package o;

import domain.ScreenViewDataBase;

/** The view data of ESSCertIDv2's screen, which holds no fields of its own. */
public final class OpenBankingViewData extends ScreenViewDataBase {
    public OpenBankingViewData(byte marker) {
        super(marker);
    }
}
