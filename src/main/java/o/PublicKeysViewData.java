package o;

import domain.ScreenViewDataBase;

/** The view data of PublicKeysProvider, which holds no fields of its own. */
public final class PublicKeysViewData extends ScreenViewDataBase {
    public PublicKeysViewData(byte marker) {
        super(marker);
    }
}
