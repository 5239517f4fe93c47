/*
 * Provides credit card limit view data, a new default CreditCardLimitViewData on each getViewData
 * call, and a limit-increase status check keyed by the onboarding sale string.
 */
package domain;

public interface CreditCardLimitContract extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return createCreditCardLimitViewData();
    }

    default CreditCardLimitViewData createCreditCardLimitViewData() {
        return new CreditCardLimitViewData((byte) 0);
    }

    void checkCreditCardIncreaseLimitStatus(String onboardingSale);
}
