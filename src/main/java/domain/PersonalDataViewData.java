package domain;

/** The view data of the personal data screen, which holds no fields of its own. */
public final class PersonalDataViewData extends ScreenViewDataBase {
    public PersonalDataViewData(byte marker) {
        super(marker);
    }

    public PersonalDataViewData() {
        this((byte) 0);
    }
}
