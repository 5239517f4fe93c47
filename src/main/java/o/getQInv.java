package o;

import domain.ScreenViewDataBase;

/** The view data that its screen contract makes by default; it holds no fields of its own. */
public final class getQInv extends ScreenViewDataBase {
    public getQInv(byte marker) {
        super(marker);
    }
}
