package o;

import domain.ScreenViewDataBase;

/** The view data of ESSCertID's screen, which holds no fields of its own. */
public final class ContentHints extends ScreenViewDataBase {
    public ContentHints(byte marker) {
        super(marker);
    }
}
