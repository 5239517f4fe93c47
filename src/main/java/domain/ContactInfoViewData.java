package domain;

/** The view data of the contact info screen, which holds no fields of its own. */
public final class ContactInfoViewData extends ScreenViewDataBase {
    public ContactInfoViewData(byte marker) {
        super(marker);
    }

    public ContactInfoViewData() {
        this((byte) 0);
    }
}
