package o;

import domain.ScreenViewDataBase;

/** The view data that {@link EmailIntersection} makes by default; it holds no fields of its own. */
public final class EmailIntersectionData extends ScreenViewDataBase {
    public EmailIntersectionData(byte marker) {
        super(marker);
    }
}
