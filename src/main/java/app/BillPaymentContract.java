/*
 * Contract for a bill payment screen: live data for card status and payment enablement, plus funds
 * checks, card loading and payment start. getViewData returns whatever createViewData builds, so
 * overriding createViewData changes both.
 */
package app;

import java.math.BigDecimal;

import ro.fenbeto.feature_pago.model.BillPaymentModel;

public interface BillPaymentContract extends ViewDataProvider {
    @Override // app.ViewDataProvider
    default Object getViewData() {
        return createViewData();
    }

    CardActiveLiveData getMIsCardActive();

    ValueLiveData<Boolean> getMIsPaymentEnabled();

    default BillPaymentViewData createViewData() {
        return new BillPaymentViewData((byte) 0);
    }

    void checkCanDoBillPayment();

    void checkCardFunds(String cardId, BigDecimal amount);

    void fetchCards();

    void initiatePayment(String cardId, BillPaymentModel billPaymentModel);
}
