package o;

/**
 * Always reports NO_PAYMENT_CARD_AVAILABLE_TYPE.
 */
public final class NoPaymentCardAvailableProvider implements PresentmentCardTypeProvider {
    @Override
    public PresentmentCardType presentmentCardType() {
        return PresentmentCardType.NO_PAYMENT_CARD_AVAILABLE_TYPE;
    }
}
