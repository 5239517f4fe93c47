package o;

import domain.ScreenViewDataBase;

/** The view data of ViewDataSource, which holds no fields of its own. */
public final class ViewDataModel extends ScreenViewDataBase {
    public ViewDataModel(byte marker) {
        super(marker);
    }
}
