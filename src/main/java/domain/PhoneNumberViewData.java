package domain;

/** The view data of the phone number screen, which holds no fields of its own. */
public final class PhoneNumberViewData extends ScreenViewDataBase {
    public PhoneNumberViewData(byte marker) {
        super(marker);
    }

    public PhoneNumberViewData() {
        this((byte) 0);
    }
}
