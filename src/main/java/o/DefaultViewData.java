package o;

import domain.ScreenViewDataBase;

/** The view data of StateProvider, which holds no fields of its own. */
public final class DefaultViewData extends ScreenViewDataBase {
    public DefaultViewData(byte marker) {
        super(marker);
    }
}
