/*
 * Credit card step contract: getViewData returns a new default CreditCardStepViewData on each
 * call, and implementers supply the current-step check and the personal data comparison.
 */
package domain;

public interface CreditCardStepContract extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return createCreditCardStepViewData();
    }

    default CreditCardStepViewData createCreditCardStepViewData() {
        return new CreditCardStepViewData((byte) 0);
    }

    void checkCreditCardCurrentStep();

    void comparePersonalData();
}
