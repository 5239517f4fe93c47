/*
 * View contract with an unlock-and-pay toggle; getViewData defaults to a new Poly1305KeyGen built
 * with byte 0.
 */
package o;

import domain.ViewDataProvider;

public interface UnlockPaymentView extends ViewDataProvider {
    void setUnlockAndPay(boolean enabled);

    @Override
    default Object getViewData() {
        return createViewData();
    }

    default Poly1305KeyGen createViewData() {
        return new Poly1305KeyGen((byte) 0);
    }
}
