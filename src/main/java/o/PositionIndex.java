package o;

import domain.ScreenViewDataBase;

/** The view data that its screen contract (IndexedElementSource) makes by default; it holds no fields of its own. */
public final class PositionIndex extends ScreenViewDataBase {
    public PositionIndex(byte marker) {
        super(marker);
    }
}
