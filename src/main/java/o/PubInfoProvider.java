/*
 * Supplies a PubInfoViewData built from a zero byte as its default view data, and implementers
 * must also provide saveFundsCompleteUpdateTime.
 */
package o;

import domain.ViewDataProvider;

public interface PubInfoProvider extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return algId();
    }

    default PubInfoViewData algId() {
        return new PubInfoViewData((byte) 0);
    }

    void saveFundsCompleteUpdateTime();
}
