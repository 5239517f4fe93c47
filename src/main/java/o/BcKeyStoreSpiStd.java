package o;

import domain.ScreenViewDataBase;

/** The view data that its screen contract makes by default; it holds no fields of its own. */
public final class BcKeyStoreSpiStd extends ScreenViewDataBase {
    public BcKeyStoreSpiStd(byte marker) {
        super(marker);
    }
}
