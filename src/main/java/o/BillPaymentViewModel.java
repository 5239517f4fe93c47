/*
 * Declares the bill-payment screen's contract: observables for card state and payment
 * availability, plus actions to fetch cards, check funds and eligibility, and pay a list of bills
 * with one card.
 */
package o;

import app.ObservableValue;

import java.math.BigDecimal;
import java.util.List;

import ro.fenbeto.commons.model.BillModel;

public interface BillPaymentViewModel
        extends ViewDataProvider {

    @Override
    default Object getViewData() {
        return emptyData();
    }

    default BillPaymentViewData emptyData() {
        // A zero byte marks the record as empty, and getViewData returns it unless an implementer
        // overrides getViewData.
        return new BillPaymentViewData((byte) 0);
    }

    CardStateLiveData getMIsCardActive();

    ObservableValue<Boolean> getMIsPaymentEnabled();

    void fetchCards();

    void checkCardFunds(String cardId, BigDecimal amount);

    void checkCanShowBillDetails(BillModel bill);

    void checkCanDoBillPayments();

    void initiatePayment(String cardId, List<BillModel> billsToPay);
}
