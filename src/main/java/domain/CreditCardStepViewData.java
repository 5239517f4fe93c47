package domain;

/** The view data of the credit card step screen, which holds no fields of its own. */
public final class CreditCardStepViewData extends ScreenViewDataBase {
    public CreditCardStepViewData(byte marker) {
        super(marker);
    }

    public CreditCardStepViewData() {
        this((byte) 0);
    }
}
