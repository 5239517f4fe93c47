package common;

import domain.ScreenViewDataBase;

/** The view data that {@link StandardViewDataProvider} makes by default; it holds no fields of its own. */
public final class StandardViewData extends ScreenViewDataBase {
    public StandardViewData(byte marker) {
        super(marker);
    }
}
