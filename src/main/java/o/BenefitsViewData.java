package o;

import domain.ScreenViewDataBase;

/** The view data that its screen contract makes by default; it holds no fields of its own. */
public final class BenefitsViewData extends ScreenViewDataBase {
    public BenefitsViewData(byte marker) {
        super(marker);
    }
}
