/*
 * Acts as a presentment-card-type source that returns NO_PAYMENT_CARD_AVAILABLE_TYPE on every
 * call.
 */
package o;

import domain.PresentmentCardType;
import domain.PresentmentCardTypeSource;

public final class NoPaymentCardAvailableProvider implements PresentmentCardTypeSource {
    @Override
    public PresentmentCardType presentmentCardType() {
        return PresentmentCardType.NO_PAYMENT_CARD_AVAILABLE_TYPE;
    }
}
