/*
 * Offer contract: getViewData returns a new default OfferViewData from the factory method.
 * Implementers fetch card data, the contract URL and new or existing offers, and they send an
 * offer with a BigDecimal increase value and a currency.
 */
package domain;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface OfferContract extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return createOfferViewData();
    }

    default OfferViewData createOfferViewData() {
        return new OfferViewData((byte) 0);
    }

    /**
     * The argument is a Kotlin no-argument function returning Unit, which the caller passes for
     * the no-internet case.
     */
    void checkInternetConnection(Function0<Unit> noInternetAction);

    void getCardData(String urlError);

    void getContractUrl(String creditCards);

    void getNewOffer(String card, BigDecimal cardId);

    void getOffer(String card);

    void sendOffer(String cardId, BigDecimal increaseLimitValue, String currency);
}
