package o;

import domain.ScreenViewDataBase;

/** The view data that its screen contract makes by default; it holds no fields of its own. */
public final class convertInput extends ScreenViewDataBase {
    public convertInput(byte marker) {
        super(marker);
    }
}
