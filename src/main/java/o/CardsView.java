/*
 * Supplies view data as a new CameraSourceState from create(), built with a zero byte on every
 * call, and declares card-loading hooks.
 */
package o;

import app.CameraSourceState;

public interface CardsView extends ViewDataProvider {
    @Override // o.ViewDataProvider
    default Object getViewData() {
        return create();
    }

    default CameraSourceState create() {
        return new CameraSourceState((byte) 0);
    }

    void loadCards();

    void markEnrollUnOwnedCardsAsShown();
}
