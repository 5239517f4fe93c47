package app;

import domain.ScreenViewDataBase;

/** The view data that {@link StoreViewDataProvider} makes by default; it holds no fields of its own. */
public final class StoreViewData extends ScreenViewDataBase {
    public StoreViewData(byte marker) {
        super(marker);
    }
}
