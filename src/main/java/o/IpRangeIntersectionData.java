package o;

import domain.ScreenViewDataBase;

/** The view data of IpRangeIntersection's screen, which holds no fields of its own. */
public final class IpRangeIntersectionData extends ScreenViewDataBase {
    public IpRangeIntersectionData(byte marker) {
        super(marker);
    }
}
