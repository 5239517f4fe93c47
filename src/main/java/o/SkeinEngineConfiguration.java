/*
 * Contract pair for an instant-payment entry screen. The Presenter validates the amount and
 * beneficiary, loads cards and saves the payment. The View shows loading, validation errors,
 * balance, limits, cards, fees, messages and amounts in BigDecimal. Presenter results reach the
 * user only through View calls.
 */
package o;

import java.math.BigDecimal;

import ro.fenbeto.commons.model.InstantPaymentModel;

public interface SkeinEngineConfiguration {

    public interface Presenter extends WorkflowComponentFactory.BasePresenter {
        void savePayment(InstantPaymentModel instantPaymentModel);

        boolean isAmountValid();

        void checkBeneficiary(String str, InstantPaymentModel instantPaymentModel);

        boolean isBeneficiaryValid();

        void loadCards();

        void read();

        void read(InstantPaymentModel instantPaymentModel);

        void read(String str, BigDecimal bigDecimal);

        void write(String str, BigDecimal bigDecimal, String str2);
    }

    public interface View extends WorkflowComponentFactory.BaseView {
        void showLoading();

        void hideLoading();

        void showInvalidAmount();

        void showInvalidIban();

        void showGenericError();

        void showBalance(BigDecimal bigDecimal);

        /**
         * Takes three BigDecimal limit values.
         */
        void showLimits(BigDecimal bigDecimal, BigDecimal bigDecimal2, BigDecimal bigDecimal3);

        void showCards(java.util.List<? extends com.insidesecure.hce.MatrixHCECard> list);

        void showFee(FeeType feeType, BigDecimal bigDecimal);

        void showMessage(int i);

        void showError(String str);

        void showAmount(BigDecimal bigDecimal);

        void write(com.insidesecure.hce.MatrixHCECard matrixHCECard);
    }
}
