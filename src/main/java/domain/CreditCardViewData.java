package domain;

/** The view data of the credit card screen, which holds no fields of its own. */
public final class CreditCardViewData extends ScreenViewDataBase {
    public CreditCardViewData(byte marker) {
        super(marker);
    }

    public CreditCardViewData() {
        this((byte) 0);
    }
}
