package o;

import domain.ScreenViewDataBase;

/** The view data of ScaActionsViewDataProvider, which holds no fields of its own. */
public final class ScaActions extends ScreenViewDataBase {
    public ScaActions(byte marker) {
        super(marker);
    }
}
