package o;

import domain.ScreenViewDataBase;

/** The view data of StepDataBinds's screen, which holds no fields of its own. */
public final class StepViewData extends ScreenViewDataBase {
    public StepViewData(byte marker) {
        super(marker);
    }
}
