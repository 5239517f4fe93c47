/*
 * View-model contract for reporting payment details and signalling that payment has finished. Its
 * default getViewData builds a new KeyAgreementSpiMQVwithSHA224KDFAndSharedInfo on every call.
 */
package o;

import common.BaseViewModel;

import java.math.BigDecimal;

public interface KeyFactorySpiECDH extends BaseViewModel<KeyAgreementSpiMQVwithSHA224KDFAndSharedInfo> {
    default KeyAgreementSpiMQVwithSHA224KDFAndSharedInfo createViewData() {
        return new KeyAgreementSpiMQVwithSHA224KDFAndSharedInfo((byte) 0);
    }

    @Override
    default KeyAgreementSpiMQVwithSHA224KDFAndSharedInfo getViewData() {
        return createViewData();
    }

    /**
     * Takes nine values in a fixed positional order, so callers must match the parameter order
     * exactly.
     */
    void logPaymentInfo(BigDecimal amount, int number, BigDecimal secondAmount, String text, int secondNumber, int thirdNumber, SydeVioStepBuilder step, String secondText, String thirdText);

    void onPaymentFinished();
}
