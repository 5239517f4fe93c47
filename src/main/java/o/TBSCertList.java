package o;

import domain.ScreenViewDataBase;

/** The view data of SubscriptionService, which holds no fields of its own. */
public final class TBSCertList extends ScreenViewDataBase {
    public TBSCertList(byte marker) {
        super(marker);
    }
}
