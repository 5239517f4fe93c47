package app;

import domain.ScreenViewDataBase;

/** The view data that {@link CardDetailsContract} makes by default; it holds no fields of its own. */
public final class CardDetailsViewData extends ScreenViewDataBase {
    public CardDetailsViewData(byte marker) {
        super(marker);
    }
}
