/*
 * Declares the offer-screen actions, which take BigDecimal amounts. getViewData returns
 * createViewData, whose default makes a new OfferViewData from a zero byte on each call.
 */
package domain;

import java.math.BigDecimal;

public interface OfferViewActions extends ViewDataProvider {

    void sendOffer(BigDecimal offerAmount, CreditInsuranceTerms creditInsuranceTerms);

    void getOffer();

    void getNewOffer(BigDecimal offerAmount);

    @Override
    default Object getViewData() {
        return createViewData();
    }

    default OfferViewData createViewData() {
        return new OfferViewData((byte) 0);
    }
}
