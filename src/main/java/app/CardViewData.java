package app;

import domain.ScreenViewDataBase;

/** The view data that {@link CardSubscriptionActions} makes by default; it holds no fields of its own. */
public final class CardViewData extends ScreenViewDataBase {
    public CardViewData(byte marker) {
        super(marker);
    }
}
