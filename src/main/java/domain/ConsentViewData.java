package domain;

/** The view data of the consent screen, which holds no fields of its own. */
public final class ConsentViewData extends ScreenViewDataBase {
    public ConsentViewData(byte marker) {
        super(marker);
    }

    public ConsentViewData() {
        this((byte) 0);
    }
}
