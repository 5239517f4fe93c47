package o;

import domain.ScreenViewDataBase;

/** The view data that {@link PBMParameter} makes by default; it holds no fields of its own. */
public final class AddCardViewData extends ScreenViewDataBase {
    public AddCardViewData(byte marker) {
        super(marker);
    }
}
