/*
 * Supplies view data by default through createViewData, which implementors may override;
 * checkOverdraftStatus must be implemented.
 */
package o;

import domain.ViewDataProvider;

public interface SM2KeyExchangePrivateParameters extends ViewDataProvider {

    @Override
    default Object getViewData() {
        return createViewData();
    }

    /**
     * The default builds a getQInv from the byte 0.
     */
    default getQInv createViewData() {
        return new getQInv((byte) 0);
    }

    void checkOverdraftStatus();
}
