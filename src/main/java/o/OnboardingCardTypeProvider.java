package o;

/**
 * Always reports ALL_CARDS_ADDED, whatever the state.
 */
public final class OnboardingCardTypeProvider implements PresentmentCardTypeProvider {
    @Override
    public PresentmentCardType presentmentCardType() {
        return PresentmentCardType.ALL_CARDS_ADDED;
    }
}
