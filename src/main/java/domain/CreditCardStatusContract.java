/*
 * Credit card status contract: getViewData returns a new default CreditCardStatusViewData from the
 * overridable factory, and implementers supply the status check.
 */
package domain;

public interface CreditCardStatusContract extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return createCreditCardStatusViewData();
    }

    default CreditCardStatusViewData createCreditCardStatusViewData() {
        return new CreditCardStatusViewData((byte) 0);
    }

    void checkCreditCardStatus();
}
