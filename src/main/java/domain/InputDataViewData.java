package domain;

/** The view data of the input data screen, which holds no fields of its own. */
public final class InputDataViewData extends ScreenViewDataBase {
    public InputDataViewData(byte marker) {
        super(marker);
    }

    public InputDataViewData() {
        this((byte) 0);
    }
}
