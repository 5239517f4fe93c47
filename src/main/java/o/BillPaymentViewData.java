package o;

import domain.ScreenViewDataBase;

/** The view data that {@link BillPaymentViewModel} makes by default; it holds no fields of its own. */
public final class BillPaymentViewData extends ScreenViewDataBase {
    public BillPaymentViewData(byte marker) {
        super(marker);
    }
}
