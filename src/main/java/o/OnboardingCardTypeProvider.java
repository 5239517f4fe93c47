/*
 * Card-type source that returns ALL_CARDS_ADDED on every call, without reading any state or input.
 */
package o;

import domain.PresentmentCardType;
import domain.PresentmentCardTypeSource;

public final class OnboardingCardTypeProvider implements PresentmentCardTypeSource {
    @Override
    public PresentmentCardType presentmentCardType() {
        return PresentmentCardType.ALL_CARDS_ADDED;
    }
}
