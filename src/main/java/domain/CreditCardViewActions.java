/*
 * Declares the credit-card screen actions. getViewData returns createViewData, whose default makes
 * a new CreditCardViewData from a zero byte on each call.
 */
package domain;

public interface CreditCardViewActions extends ViewDataProvider {

    void getCreditCardDetails();

    void creditCardStep();

    void getMetalCardInfo();
    @Override
    default Object getViewData() {
        return createViewData();
    }

    default CreditCardViewData createViewData() {
        return new CreditCardViewData((byte) 0);
    }
}
