package o;

import domain.ScreenViewDataBase;

/** The view data that {@link DnIntersection} makes by default; it holds no fields of its own. */
public final class DnIntersectionData extends ScreenViewDataBase {
    public DnIntersectionData(byte marker) {
        super(marker);
    }
}
